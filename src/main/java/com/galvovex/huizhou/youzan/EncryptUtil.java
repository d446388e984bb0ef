/*
 * Computes HMAC-SHA256 signatures over UTF-8 text with the JCA Mac.
 */
package com.galvovex.huizhou.youzan;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    /**
     * HMAC-SHA256 of text under key, as lower-case hex.
     */
    public static String sign(String key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            // Each of the 32 MAC bytes becomes two hex digits, giving 64 characters. %02x prints a
            // byte unsigned, so -1 gives "ff" and 10 gives "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
