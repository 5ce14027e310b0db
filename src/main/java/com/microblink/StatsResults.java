/*
 * Timer that stamps start and end times in milliseconds from DateUtils and reports their
 * difference through duration(), clamped at zero; only the two timestamps cross a Parcel.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.core.internal.DateUtils;

import java.util.concurrent.TimeUnit;

@Keep
public class StatsResults implements Parcelable {

    public static final Creator<StatsResults> CREATOR = new Creator<StatsResults>() {
        @NonNull
        @Override
        public StatsResults createFromParcel(Parcel in) {
            return new StatsResults(in);
        }

        @NonNull
        @Override
        public StatsResults[] newArray(int size) {
            return new StatsResults[size];
        }
    };

    public static StatsResults create() {
        return new StatsResults();
    }

    private long start;
    private long end;
    private TimeUnit unit;

    public StatsResults() {
        // unit is not parceled, so every path, including the Parcel constructor through this(),
        // must set it to milliseconds here.
        unit = TimeUnit.MILLISECONDS;
    }

    public StatsResults(Parcel in) {
        this();
        start = in.readLong();
        end = in.readLong();
    }

    public long duration() {
        // Example: start 1000 and end 1250 give 250. If end() ran before start(), the difference
        // is not positive and 0 is returned instead of a negative span.
        final long elapsed = end - start;
        return elapsed > 0 ? unit.toMillis(elapsed) : 0L;
    }

    public void end() {
        end = DateUtils.nowInMilliseconds();
    }

    public void start() {
        start = DateUtils.nowInMilliseconds();
    }

    @Override
    public String toString() {
        return "StatsResults{" +
                "start=" + start +
                ", end=" + end +
                ", unit=" + unit +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(start);
        out.writeLong(end);
    }
}
