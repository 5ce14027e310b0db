package com.microblink.core.internal;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.DateTime;
import com.microblink.logcat.LogcatManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Keep
public final class DateUtils {

    // <mm><dd><yyyy>
    public static final String SHORT_DATE_FORMATTER = "MM/dd/yyyy";
    // MMM dd, yyyy
    public static final String SHORT_MONTH_DATE_FORMATTER = "MMM dd, yyyy";
    // MMM dd, yyyy HH:mm:ss a
    public static final String SHORT_MONTH_DATE_WITH_TIME_FORMATTER = SHORT_MONTH_DATE_FORMATTER + " HH:mm:ss a";
    // yyyy-MM-dd
    public static final String ERECEIPT_SHORT_DATE_FORMATTER = "yyyy-MM-dd";
    // yyyy-MM-dd HH:mm
    public static final String ERECEIPT_SHORT_DATE_WITH_TIME_FORMATTER = ERECEIPT_SHORT_DATE_FORMATTER + " HH:mm";
    // "dd-MM-yyyy'T'HH:mm:ssZZZ"
    public static final String LONG_DATE_TIME_FORMATTER = "dd-MM-yyyy'T'HH:mm:ssZZZ";
    // EEE, dd MMM yyyy HH:mm:ss zzz
    public static final String HTTP_HEADER_DATE_FORMATTER = "EEE, dd MMM yyyy HH:mm:ss zzz";
    /**
     * The int product 86,400,000 fits in an int before widening to long.
     */
    public static final long DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24;
    private static final SimpleDateFormat SHORT_DATE_FORMAT;
    private static final SimpleDateFormat SHORT_TIME_FORMAT;
    /**
     * SimpleDateFormat is not thread-safe, and these shared instances, like the private ones, are
     * used without locking, so concurrent callers can corrupt each other's results.
     */
    public static final SimpleDateFormat SCAN_RESULTS_TIME_FORMATTER = new SimpleDateFormat("hh:mm:ss aa", Locale.US);
    public static final SimpleDateFormat SCAN_RESULTS_DATE_FORMATTER = new SimpleDateFormat(SHORT_DATE_FORMATTER, Locale.US);

    private static final SimpleDateFormat[] supportedFormats;

    static {
        SHORT_DATE_FORMAT = new SimpleDateFormat(SHORT_DATE_FORMATTER, Locale.US);
        SHORT_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

        // Order matters: the first format that parses wins, and lenient parsing may accept a
        // prefix, so the more specific patterns with time are listed before the date-only and
        // time-only ones.
        supportedFormats = new SimpleDateFormat[]{
                strict(new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US)),
                new SimpleDateFormat(SHORT_DATE_FORMATTER + " HH:mm", Locale.US),
                SHORT_DATE_FORMAT,
                SCAN_RESULTS_TIME_FORMATTER,
                SHORT_TIME_FORMAT,
                new SimpleDateFormat(LONG_DATE_TIME_FORMATTER, Locale.US),
                new SimpleDateFormat(SHORT_MONTH_DATE_WITH_TIME_FORMATTER, Locale.US),
                new SimpleDateFormat(SHORT_MONTH_DATE_FORMATTER, Locale.US),
                SCAN_RESULTS_DATE_FORMATTER,
                new SimpleDateFormat(ERECEIPT_SHORT_DATE_WITH_TIME_FORMATTER, Locale.US),
                new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ zzz", Locale.US),
                new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ", Locale.US),
                new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZZ zzz", Locale.US),
                new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZZ", Locale.US)
        };
    }

    private DateUtils() {
    }

    private static SimpleDateFormat strict(SimpleDateFormat format) {
        format.setLenient(false);
        return format;
    }

    public static long convertMsToSec(long inputTimeMs) {
        return TimeUnit.SECONDS.convert(inputTimeMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Function that combines {@code date} and {@code time} input parameters into one {@link Date} object.
     * It uses default date format pattern "MM/dd/yyyy HH:mm" when {@code time} is not empty, "MM/dd/yyyy"
     * otherwise.
     *
     * @param date date part
     * @param time time part
     * @return {@link Date} object if {@code date} parameter is not empty and can be parsed, {@code null} otherwise
     */
    public static Date datePlusTime(String date, String time) {
        final String defaultFormat = !StringUtils.isNullOrEmpty(time) ? "MM/dd/yyyy HH:mm" : "MM/dd/yyyy";

        return datePlusTime(date, time, defaultFormat);
    }

    /**
     * Function that combines {@code date} and {@code time} input parameters into one {@link Date} object,
     * parsing the merged {@code date} and {@code time} input parameters with {@code defaultFormat}.
     *
     * @param date          date part
     * @param time          time part
     * @param defaultFormat pattern used to parse the merged {@code date} and {@code time} parameters
     * @return {@link Date} object if {@code date} parameter is not empty and can be parsed, {@code null} otherwise
     */
    public static Date datePlusTime(String date, String time, String defaultFormat) {
        try {
            if (!StringUtils.isNullOrEmpty(time)) {
                // A time without a date yields null; the time alone is never parsed.
                String strToParse = null;
                if (!StringUtils.isNullOrEmpty(date)) {
                    strToParse = date + " " + time;
                }
                if (!StringUtils.isNullOrEmpty(strToParse)) {
                    return parseDateTime(strToParse, defaultFormat);
                }
            } else if (!StringUtils.isNullOrEmpty(date)) {
                return parseDateTime(date, defaultFormat);
            }
        } catch (Throwable e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * Parse {@link String} representation of a date to {@link Date}
     *
     * @param dateAsString is a {@link String} date representation
     * @param format       is a particular date format in which {@code dateAsStr} is formatted
     * @return {@link Date} from {@link String} date
     */
    public static Date parseDateTime(String dateAsString, String format) {
        try {
            // A new formatter per call avoids sharing state across threads.
            Date parse = new SimpleDateFormat(format, Locale.US).parse(dateAsString);
            if (parse != null) {
                return parse;
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * Parse {@link String} representation of a date to {@link Date}
     * using the generic date parsers.
     */
    @Nullable
    public static Date parseDateTime(final String dateAsString) {
        // Failures are logged at debug level only, because most formats are expected to fail
        // before one matches.
        for (SimpleDateFormat format : supportedFormats) {
            try {
                final Date date = format.parse(dateAsString);
                if (date != null) {
                    return date;
                }
            } catch (Exception e) {
                LogcatManager.event().debug(e::toString);
            }
        }

        return null;
    }

    /**
     * Converts {@link Date} into {@code String} by the given format
     *
     * @param format pattern used for formatting
     * @param date   date to be converted to {@code String}
     */
    public static String dateToString(final String format, final Date date) {
        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
            return dateFormat.format(date);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    public static long nowInMilliseconds() {
        return System.currentTimeMillis();
    }

    public static Date now() {
        return new Date();
    }

    /**
     * Returns number of days from given date to now
     *
     * @param from date to calculate days from
     * @return difference between now and from date in days
     */
    public static int daysFromNow(Date from) {
        long diff = nowInMilliseconds() - from.getTime();
        // Truncates toward zero, so 47 hours gives 1 day, and a future date gives a negative
        // count.
        long inDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        return (int) inDays;
    }

    /**
     * Converts {@link Date} into {@code String} by "MM/dd/yyyy" format
     *
     * @param date date to be converted to {@code String}
     */
    @Nullable
    public static String shortDate(Date date) {
        try {
            return SHORT_DATE_FORMAT.format(date);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * Converts {@link Date} into {@code String} by "HH:mm" format
     *
     * @param date date to be converted to {@code String}
     */
    @Nullable
    public static String shortTime(Date date) {
        try {
            return SHORT_TIME_FORMAT.format(date);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * Build DateTime from sources
     *
     * @param date           source for date part
     * @param dateConfidence recognition confidence for date source
     * @param time           source for time part
     * @param timeConfidence recognition confidence for time source
     * @return constructed {@link DateTime}
     */
    public static DateTime dateTimeFromSources(String date, float dateConfidence, String time, float timeConfidence) {
        DateTime dateTime = null;
        if (!StringUtils.isNullOrEmpty(date)) {
            try {
                final Date dateAsDate = DateUtils.parseDateTime(date);
                // Dates in the future are rejected and leave the date part unset.
                if (dateAsDate != null && dateAsDate.before(DateUtils.now())) {
                    final String dateStr = DateUtils.shortDate(dateAsDate);
                    dateTime = new DateTime().dateTime(dateAsDate)
                            .date(!StringUtils.isNullOrEmpty(dateStr) ? TypeValueUtils.valueOf(dateStr, dateConfidence) : null);
                }
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }
        if (!StringUtils.isNullOrEmpty(time)) {
            try {
                Date timeAsDate = DateUtils.parseDateTime(time);
                if (timeAsDate != null) {
                    // A valid time with a missing or rejected date still yields a DateTime holding
                    // only the time.
                    if (dateTime == null) {
                        dateTime = new DateTime();
                    }
                    String timeStr = DateUtils.shortTime(timeAsDate);
                    if (!StringUtils.isNullOrEmpty(timeStr)) {
                        dateTime.time(TypeValueUtils.valueOf(timeStr, timeConfidence));
                    }
                }
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }
        return dateTime;
    }
}
