/*
 * Declares the callback that receives an article's comment and like counts; JifenMallActivity
 * implements it.
 */
package com.galvovex.huizhou.articlestat.view;

import com.galvovex.huizhou.newsdetail.bean.ArticalStatCountBean;

public interface ArticleStatView {
    void getArticleStatCount(ArticalStatCountBean articleStat);
}
