/*
 * Mutable holder of a Date plus optional date and time strings, set through setters that return
 * this for chaining. Equality and hashCode use only the Date field.
 */
package com.microblink.core;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
final public class DateTime {

    /**
     * @see #dateTime()
     */
    private Date dateTime;
    /**
     * @see #date()
     */
    private StringType date;
    /**
     * @see #time()
     */
    private StringType time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateTime dateTime1 = (DateTime) o;
        // Two instances with the same dateTime but different date or time strings are equal.
        return dateTime != null ? dateTime.equals(dateTime1.dateTime) : dateTime1.dateTime == null;
    }

    @Override
    public int hashCode() {
        return dateTime != null ? dateTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DateTime{" +
                "dateTime=" + dateTime +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    /**
     * Each setter returns this, so calls chain, as in new DateTime().dateTime(d).date(s).time(t).
     */
    public DateTime date(StringType date) {
        this.date = date;
        return this;
    }

    public StringType date() {
        return date;
    }

    public DateTime dateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public Date dateTime() {
        return dateTime;
    }

    public DateTime time(StringType time) {
        this.time = time;
        return this;
    }

    public StringType time() {
        return time;
    }
}
