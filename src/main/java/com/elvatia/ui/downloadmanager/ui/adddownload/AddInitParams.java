/*
 * Passes the link that starts the add-download screen as a Parcelable holding only the url, which
 * may be null.
 */
package com.elvatia.ui.downloadmanager.ui.adddownload;

import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download screen starts with ("init_params"): the link found (null = none). */
public class AddInitParams implements Parcelable {
    public String url;

    public AddInitParams() {
    }

    /**
     * Reads the single string that writeToParcel writes. readString returns null when null was
     * written, so a missing url survives the round trip.
     */
    protected AddInitParams(Parcel source) {
        url = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
