/*
 * Small string helpers: an emptiness test, and the query building that NetworkClient uses.
 */
package com.galvovex.huizhou.util;

import java.util.Map;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The url (when not null) followed by the params as key=value, joined by &.
     */
    public static String formatParams(String url, Map<?, ?> params) {
        StringBuilder builder = new StringBuilder(url == null ? "" : url);
        if (params != null) {
            String separator = "";
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // Keys and values go in as their string form without encoding, e.g. {a=1, b=x}
                // after "u?" gives "u?a=1&b=x". A null value appears as "null".
                builder.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
                separator = "&";
            }
        }
        return builder.toString();
    }
}
