/*
 * Stores a browser bookmark as a Room row keyed by its url, so two bookmarks with the same url are
 * the same row. It also travels as a Parcelable, written and read field by field in one fixed
 * order.
 */
package com.elvatia.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A bookmark of the download manager's browser, keyed by its url. Travels in intents and
 * arguments under "bookmark".
 */
@Entity
public class BrowserBookmark implements Parcelable {
    @PrimaryKey
    @NonNull
    public String url;
    @NonNull
    public String name;
    public long dateAdded;

    public BrowserBookmark() {
    }

    @Ignore
    protected BrowserBookmark(Parcel source) {
        url = source.readString();
        name = source.readString();
        dateAdded = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
