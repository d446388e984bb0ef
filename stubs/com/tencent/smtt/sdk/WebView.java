// Stand-in for the Tencent X5 SDK's WebView, which no registry here serves. Nothing calls it yet.
package com.tencent.smtt.sdk;

public class WebView {
}
