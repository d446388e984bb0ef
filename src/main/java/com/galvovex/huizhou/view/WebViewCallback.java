/*
 * Reports events of a Tencent X5 WebView (com.tencent.smtt) to its host. The events are page start
 * and finish, load errors, reloads, requests to open a URL, and JavaScript calls that carry
 * parameter text and page URLs.
 */
package com.galvovex.huizhou.view;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView内容监听
 */
public interface WebViewCallback {
    void onPageStart(WebView mWeb);

    void onPageFinish(WebView mWeb, boolean isTitleBack);

    void onReceivedError(WebView mWeb);

    void onReload(WebView mWeb);

    void onOpenUrl(WebView mWeb, boolean isHOrizontal, String url);

    void onJsCall(String paramsString, String paramUrl, String webUrl, String title);

}
