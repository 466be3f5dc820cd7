/*
 * Picks an index letter from the trimmed first character of a name. A Latin letter is upper-cased.
 * Any other character is encoded to GB2312; when that gives two bytes, they form one code, and the
 * letter is the one whose range [STARTS[i], STARTS[i+1]) holds that code. Digits, symbols, and
 * codes outside every range all fall through to "#".
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import java.io.UnsupportedEncodingException;

/**
 * Gives the index letter a name is filed under: the upper-case first letter of a Latin name, the
 * pinyin initial of a common Chinese character, otherwise "#". Never empty.
 */
public class PinyinUtil {

    /**
     * GB2312 codes where each initial starts. Level-1 characters (0xB0A1 to 0xD7F9) are in pinyin
     * order; the last entry ends the range.
     */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * Has 23 letters against 24 STARTS entries, so STARTS[i + 1] in the loop never runs past the
     * end of the array.
     */
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getPinyin(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            // getBytes replaces a character it cannot map with the charset's replacement byte, so
            // such a character yields a single byte and ends up under "#".
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                // Each byte is masked with 0xFF because Java bytes are signed; the first byte is
                // the high half of the code.
                int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
                for (int i = 0; i < INITIALS.length(); i++) {
                    // A linear scan over contiguous ranges; at most one range can hold the code.
                    if (code >= STARTS[i] && code < STARTS[i + 1]) {
                        return String.valueOf(INITIALS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // no GB2312 support: filed under "#"
        }
        return "#";
    }
}
