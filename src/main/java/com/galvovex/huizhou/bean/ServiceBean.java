/*
 * An empty class whose nested ColumnsBeanX is also empty; neither holds data.
 */
package com.galvovex.huizhou.bean;

public class ServiceBean {
    public static class ColumnsBeanX {
    }
}
