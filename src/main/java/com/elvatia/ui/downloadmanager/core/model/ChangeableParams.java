/*
 * Carries the changes asked of an existing download between components as a Parcelable:
 * writeToParcel writes the four fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.elvatia.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Changes asked of an existing download (sent to the download service as "params"). A null
 * field leaves that value as it is.
 */
public class ChangeableParams implements Parcelable {
    public String url;
    public String fileName;
    public Uri dirPath;
    public String checksum;

    public ChangeableParams() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other shifts the values, so that url would receive fileName, for example.
     */
    protected ChangeableParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        checksum = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeParcelable(dirPath, flags);
        dest.writeString(checksum);
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel source) {
            return new ChangeableParams(source);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
