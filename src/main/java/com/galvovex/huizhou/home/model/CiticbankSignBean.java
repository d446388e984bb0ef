/*
 * Holds a sign and an encrypted body, which Gson reads from the JSON keys sign and encryptBody.
 */
package com.galvovex.huizhou.home.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class CiticbankSignBean implements Serializable {
    private String sign;
    private String encryptBody;

    public static CiticbankSignBean objectFromData(String str) {
        // Malformed JSON gives an empty bean with both fields null. A null or empty str makes Gson
        // return null rather than a bean.
        try {
            return new Gson().fromJson(str, CiticbankSignBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new CiticbankSignBean();
        }
    }

    public String getSign() {
        return sign;
    }

    public String getEncryptBody() {
        return encryptBody;
    }
}
