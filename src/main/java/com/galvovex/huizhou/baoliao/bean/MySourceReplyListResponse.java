/*
 * An empty class with no fields, methods or behavior of its own.
 */
package com.galvovex.huizhou.baoliao.bean;

public class MySourceReplyListResponse {
}
