/*
 * Hashes a string's bytes (in the platform default charset) with MD5 and returns the 32-character
 * lowercase hex digest, or null if the MD5 algorithm is unavailable.
 */
package com.sydarel.chinesebon_teacher.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 计算MD5
     * @param plainText 明文
     * @return 加密值
     */
    public static String md5(String plainText) {
        String data = null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes());

            byte[] digest = md.digest();

            StringBuffer strBuf = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i];
                // Java bytes are signed, so -1 becomes 255 before formatting; values under 16 get
                // a leading zero, so 10 becomes "0a" and every byte yields exactly two hex digits.
                if (value < 0)
                    value += 256;
                if (value < 16)
                    strBuf.append("0");
                strBuf.append(Integer.toHexString(value));
            }
            data = strBuf.toString().toLowerCase(); // 转成32位小写
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return data;
    }
}
