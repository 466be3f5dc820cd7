/*
 * Converts between date strings, epoch milliseconds and GMT offset labels. The parsers return -1
 * for empty or unparseable input instead of throwing. formatGmtOffset uses appendPadded to build
 * labels such as "GMT+08:00" from a millisecond offset.
 */
package com.sydarel.chinesebon_teacher.utils;

import android.text.TextUtils;

import com.sydarel.chinesebon_teacher.ChineseBon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Parses "yyyy-MM-dd" in the device's default time zone, giving that day's midnight in
     * milliseconds.
     */
    public static long parseDateToMillis(String date) {
        long millis=-1;
        if (!TextUtils.isEmpty(date)) {
            ChineseBon.logTest(date);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                millis=df.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return millis;
    }

    public static long parseDateWithZone(String date, String zone) {
        long millis=-1;
        if (!TextUtils.isEmpty(date)) {
            ChineseBon.logTest(date);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd-H");
            // TimeZone.getTimeZone falls back to GMT for an unrecognized zone ID, so a bad zone
            // still parses.
            df.setTimeZone(TimeZone.getTimeZone(zone));
            try {
                // Parses twice, once for the log and once for the result; a parse failure leaves millis
                // at -1.
                ChineseBon.logTest(df.parse(date).getTime()+"");
                millis=df.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return millis;
    }

    public static String getGmtOffset() {
        // Uses the raw offset, so daylight saving time is not included.
        return formatGmtOffset(true, true, TimeZone.getDefault().getRawOffset());
    }

    public static String formatDate(long time) {
        if (time <= 0) {
            return "--";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }

    public static String formatGmtOffset(boolean includeGmt,
                                         boolean includeMinuteSeparator, int offset) {
        char sign;
        // Worked example: -19800000 ms becomes -330 minutes, then sign '-' and 330, then 5 hours
        // and 30 minutes, giving "GMT-05:30"; leftover seconds are dropped by the division.
        offset /= 60 * 1000;   // milliseconds to minutes
        if (offset < 0) {
            sign = '-';
            offset = -offset;
        } else {
            sign = '+';
        }

        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendPadded(builder, 2, offset / 60);   // hours
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendPadded(builder, 2, offset % 60);   // minutes

        return builder.toString();
    }

    /**
     * Left-pads n with zeros to pos digits; longer numbers are appended whole and never truncated.
     */
    private static void appendPadded(StringBuilder builder, int pos, int n) {
        String str = Integer.toString(n);
        while (pos-- > str.length()) {
            builder.append('0');
        }
        builder.append(str);
    }

    public static String formatYearMonth(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // The string must hold epoch milliseconds; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        return sdf.format(Long.parseLong(timestamp));
    }
}
