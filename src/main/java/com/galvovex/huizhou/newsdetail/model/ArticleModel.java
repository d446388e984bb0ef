/*
 * A singleton that requests an article's counts through NetworkClient, leaving parsing of the
 * reply to the callback.
 */
package com.galvovex.huizhou.newsdetail.model;

import com.galvovex.huizhou.digital.callback.ResponseCallback;
import com.galvovex.huizhou.network.http.client.NetworkClient;

import java.util.HashMap;

public class ArticleModel {
    private static final ArticleModel INSTANCE = new ArticleModel();

    public static ArticleModel getInstance() {
        return INSTANCE;
    }

    /**
     * 获取文章的评论数与点赞数
     */
    public void getArticleStatCount(String articleId, String uid, ResponseCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("uid", uid);
        // The url already ends in ?, so the params follow directly, e.g. ?articleId=1&uid=42 or
        // the reverse, in HashMap order.
        NetworkClient.getInstance().request("https://h5.api-host.example/api/getArticleStatCount?", params, callback);
    }
}
