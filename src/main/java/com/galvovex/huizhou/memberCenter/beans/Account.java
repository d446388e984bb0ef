/*
 * Account data that Gson fills from the cached JSON; an absent uid stays 0.
 */
package com.galvovex.huizhou.memberCenter.beans;

import java.io.Serializable;

public class Account implements Serializable {
    private int uid;
    private String mobile;

    public int getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }
}
