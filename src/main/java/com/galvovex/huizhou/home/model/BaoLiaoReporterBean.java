/*
 * An empty class with no fields, methods or behavior of its own.
 */
package com.galvovex.huizhou.home.model;

public class BaoLiaoReporterBean {
}
