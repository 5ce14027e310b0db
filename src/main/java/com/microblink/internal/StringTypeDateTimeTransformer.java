package com.microblink.internal;

import android.util.Pair;

import com.microblink.core.DateTime;
import com.microblink.core.StringType;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.TypeValueUtils;

/**
 * A purchase date and time read as text into the receipt's date time; null without a date.
 */
public final class StringTypeDateTimeTransformer implements Mapper<DateTime, Pair<StringType, StringType>> {
    @Override public DateTime transform(Pair<StringType, StringType> dateTime) {
        if (dateTime == null || dateTime.first == null || !dateTime.first.has()) {
            return null;
        }
        return new DateTime().date(dateTime.first).time(dateTime.second)
                .dateTime(DateUtils.datePlusTime(TypeValueUtils.value(dateTime.first), TypeValueUtils.value(dateTime.second)));
    }
}
