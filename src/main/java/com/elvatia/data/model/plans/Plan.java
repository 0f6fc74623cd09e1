/*
 * Plan that Gson fills from the backend's JSON and that passes between components as a Parcelable
 * carrying only its JSON string. All five fields are read-only after parsing.
 */
package com.elvatia.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan; planId is the payment provider's price id.
 */
public class Plan implements Parcelable {

    /**
     * int, so a missing id reads 0; the string fields stay null when absent.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("plan_id")
    @Expose
    private String planId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * period is kept as the backend sends it; nothing here parses it.
     */
    @SerializedName("period")
    @Expose
    private String period;

    /**
     * Gson rebuilds the Plan from the string writeToParcel wrote. Fields absent from that JSON
     * keep their defaults, which for id is 0.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public int getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPeriod() {
        return period;
    }
}
