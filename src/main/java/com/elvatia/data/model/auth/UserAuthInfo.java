/*
 * User record that Gson fills from the backend's JSON and that crosses component boundaries as a
 * Parcelable holding just its JSON string. writeToParcel and CREATOR are the pair that write and
 * read that string. Numeric fields are boxed, so keys the JSON lacks stay null.
 */
package com.elvatia.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import profiles.Profile;

/**
 * The signed-in user as the backend describes it. Parcelable (as the backend's JSON), as the home
 * drawer's subscription check (app.ads.MultiActionClickListener type 1) takes it.
 */
public class UserAuthInfo implements Parcelable {

    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            // Uses a fresh Gson per call; fields absent from the string come back null.
            return new Gson().fromJson(in.readString(), UserAuthInfo.class);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-static, non-transient field, so CREATOR stays out and the profile
        // and device lists travel inside the same string. Null fields are left out of the JSON.
        dest.writeString(new Gson().toJson(this));
    }

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("role")
    @Expose
    private String role;

    /**
     * premium and verified are Integer: they are null when absent, and unboxing such a null
     * throws.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("verified")
    @Expose
    private Integer verified;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;

    /** The devices signed in to the account (the devices screen lists them). */
    @SerializedName("devices")
    @Expose
    private List<devicemodel.DeviceEntry> devices;

    public Integer getId() {
        return id;
    }

    /**
     * The only setter: id can change after parsing, and the change travels with the next
     * writeToParcel.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getVerified() {
        return verified;
    }

    public String getType() {
        return type;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public List<devicemodel.DeviceEntry> getDevices() {
        return devices;
    }
}
