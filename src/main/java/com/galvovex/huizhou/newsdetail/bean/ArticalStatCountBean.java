/*
 * Comment and like counts that Gson reads from commentCount and praiseCount; absent keys leave 0.
 */
package com.galvovex.huizhou.newsdetail.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class ArticalStatCountBean implements Serializable {
    private int commentCount;
    private int praiseCount;

    public static ArticalStatCountBean objectFromData(String str) {
        // Malformed JSON gives an all-zero bean. A null or empty str makes Gson return null.
        try {
            return new Gson().fromJson(str, ArticalStatCountBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArticalStatCountBean();
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }
}
