package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The frames kept for a scan (image files), handed over with its results.
 */
@Keep
public final class Media implements Parcelable {

    private final List<File> items;

    public Media(@Nullable List<File> items) {
        this.items = items;
    }

    @Nullable
    public List<File> items() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The frames travel as their paths; a null list stays null. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<String> paths = null;
        if (items != null) {
            paths = new ArrayList<>();
            for (File item : items) paths.add(item.getPath());
        }
        dest.writeStringList(paths);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            List<String> paths = in.createStringArrayList();
            List<File> files = null;
            if (paths != null) {
                files = new ArrayList<>();
                for (String path : paths) files.add(new File(path));
            }
            return new Media(files);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public String toString() {
        return "Media{items=" + items + '}';
    }
}
