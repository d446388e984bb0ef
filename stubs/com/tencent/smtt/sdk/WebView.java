// Stand-in for the Tencent X5 SDK's WebView, which no registry here serves. Only WebViewCallback names it.
package com.tencent.smtt.sdk;

/**
 * Empty here, with no superclass or members, unlike the SDK's WebView, which is a full Android
 * view.
 */
public class WebView {
}
