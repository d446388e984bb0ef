/*
 * An empty class whose nested ChannelBean is also empty; neither holds data.
 */
package com.galvovex.huizhou.welcome.beans;

public class ColumnsResponse {
    public static class ChannelBean {
    }
}
