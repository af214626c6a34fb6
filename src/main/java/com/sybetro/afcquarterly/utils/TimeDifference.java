/*
 * Turns the gap between two dates into one localized "N unit ago" phrase. It picks the largest
 * unit whose rounded count is nonzero: 365-day years, then 30-day months, days, hours, minutes,
 * seconds. The constructor does all the work, storing that count in its matching field and the
 * phrase in differenceString, while the other unit fields stay 0. If the past date is later than
 * the current date, nothing is set and getDifferenceString returns null.
 */
package com.sybetro.afcquarterly.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.sybetro.afcquarterly.R;

import java.util.Date;

/** Calculate difference between two dates. */
public class TimeDifference {
    /**
     * Only the field for the unit chosen by the constructor is filled. The setters change fields
     * without rebuilding differenceString.
     */
    int years, months, days, hours, minutes, seconds;
    String differenceString;

    /** Calculate difference between two dates
     *
     * @param context Context
     * @param currentDate   Date - current date
     * @param pastDate  Date - Past date
     */
    public TimeDifference(Context context, Date currentDate, Date pastDate) {
        // A leading space on every label separates it from the number or label before it in the
        // final phrase.
        String year = " ".concat(context.getString(R.string.year));
        String years = " ".concat(context.getString(R.string.years));
        String month = " ".concat(context.getString(R.string.month));
        String months = " ".concat(context.getString(R.string.months));
        String day = " ".concat(context.getString(R.string.day));
        String days = " ".concat(context.getString(R.string.days));
        String hour = " ".concat(context.getString(R.string.hour));
        String hours = " ".concat(context.getString(R.string.hours));
        String minute = " ".concat(context.getString(R.string.minute));
        String minutes = " ".concat(context.getString(R.string.minutes));
        String second = " ".concat(context.getString(R.string.second));
        String seconds = " ".concat(context.getString(R.string.seconds));

        String ago = " ".concat(context.getString(R.string.ago));


        float diff = currentDate.getTime() - pastDate.getTime();

        if (diff >= 0) {
            // Values under 1 are forced to 0 before rounding, so 0.6 years cannot round up to 1
            // year, while 1.5 years rounds to 2.
            float yr = (diff / 31536000000f);
            yr = yr >= 1 ? yr : 0;
            yr = Math.round(yr);

            if (yr > 0) {
                this.years = (int)yr;
                setDifferenceString(this.years + ((this.years == 1) ? year : years) + ago);

            } else {
                // This branch is reached only below one year, so mon can be up to about 12.17
                // (365/30), which rounds to 12. The count is therefore capped at 11.
                float mon = (diff / 2592000000f);
                mon = mon >= 1 ? mon : 0;
                mon = Math.round(mon);

                if (mon > 0) {
                    this.months = (mon > 11) ? 11 : (int) mon;
                    setDifferenceString( this.months + ((this.months != 1) ? months : month) + ago);
                } else {
                    // This branch is reached only below 30 days, but 29.5 days or more rounds to
                    // 30, so 30 is reported as 29.
                    float dy = (diff / DateUtils.DAY_IN_MILLIS);
                    dy = dy >= 1 ? dy : 0;
                    dy = Math.round(dy);

                    if (dy > 0) {
                        this.days = (dy == 30) ? 29 : (int) dy;
                        setDifferenceString(this.days + ((this.days != 1) ? days : day) + ago);
                    } else {
                        // This branch is reached only below one day. From 23.5 hours up, the count
                        // rounds to 24 and is shown as 24 hours, since no cap is applied here.
                        float hr = diff / DateUtils.HOUR_IN_MILLIS;
                        hr = hr >= 1 ? hr : 0;
                        hr = Math.round(hr);

                        if (hr > 0) {
                            this.hours = (int) hr;
                            setDifferenceString(this.hours + ((this.hours != 1) ? hours : hour) + ago);
                        } else {
                            float min = diff / DateUtils.MINUTE_IN_MILLIS;
                            min = min >= 1 ? min : 0;
                            min = Math.round(min);

                            if (min > 0) {
                                this.minutes = (int) min;
                                setDifferenceString(this.minutes + ((this.minutes != 1) ? minutes : minute) + ago);
                            } else {
                                // Under one second, including a zero difference, sec becomes 0 and
                                // is then reported as 1. For example, 2.4 seconds rounds to 2.
                                float sec = diff / DateUtils.SECOND_IN_MILLIS;
                                sec = sec >= 1 ? sec : 0;
                                sec = Math.round(sec);
                                // at least one second is shown
                                this.seconds = (sec > 0) ? (int) sec : 1;
                                setDifferenceString(this.seconds + ((this.seconds != 1) ? seconds : second) + ago);
                            }
                        }
                    }
                }
            }

        }
    }

    public String getDifferenceString() {
        return differenceString;
    }

    public void setDifferenceString(String differenceString) {
        this.differenceString = differenceString;
    }


    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getMonths() {
        return months;
    }

    /** Set months */
    public void setMonths(int months) {
        this.months = months;
    }

    public int getDays() {
        return days;
    }

    /** Set days */
    public void setDays(int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    /** Set hours */
    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    /** Set minutes */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    /** Set seconds */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
