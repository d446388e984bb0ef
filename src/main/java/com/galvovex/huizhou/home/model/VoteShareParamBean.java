/*
 * Parses share parameters from JSON with Gson and exposes each one URL-decoded as UTF-8; a parse
 * failure yields an empty list or empty object, and an empty or null field reads as "".
 */
package com.galvovex.huizhou.home.model;

import com.galvovex.huizhou.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Gson fills these fields by reflection, so their names must match the JSON keys exactly.
 */
public class VoteShareParamBean implements Serializable {
    private String xky_des;
    private String xky_img;
    private String xky_ti;
    private String xky_url;

    /**
     * Any exception, including malformed JSON, is caught, so callers get an empty list instead of
     * a throw.
     */
    public static ArrayList<VoteShareParamBean> arrayListFromData(String str) {
        try {
            return new Gson().fromJson(str, new TypeToken<ArrayList<VoteShareParamBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static VoteShareParamBean objectFromData(String str) {
        try {
            return new Gson().fromJson(str, VoteShareParamBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback object has every field null, so each getter on it returns "".
            return new VoteShareParamBean();
        }
    }

    public String getDes() {
        if (StringUtils.isEmpty(this.xky_des)) {
            return "";
        }
        try {
            // URLDecoder also turns '+' into a space, so a literal plus in the stored text does
            // not survive decoding.
            return URLDecoder.decode(this.xky_des, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is reported unsupported, in which case the raw encoded value is
        // returned unchanged.
        return this.xky_des;
    }

    public String getPicUrl() {
        if (StringUtils.isEmpty(this.xky_img)) {
            return "";
        }
        try {
            return URLDecoder.decode(this.xky_img, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return this.xky_img;
    }

    public String getShareUrl() {
        if (StringUtils.isEmpty(this.xky_url)) {
            return "";
        }
        try {
            return URLDecoder.decode(this.xky_url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return this.xky_url;
    }

    /**
     * Follows the same empty check and decoding steps as the other three getters.
     */
    public String getTitle() {
        if (StringUtils.isEmpty(this.xky_ti)) {
            return "";
        }
        try {
            return URLDecoder.decode(this.xky_ti, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return this.xky_ti;
    }
}
