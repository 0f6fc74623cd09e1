package com.elvatia.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import profiles.Profile;

/**
 * The signed-in user as the backend describes it.
 */
public class UserAuthInfo {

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
