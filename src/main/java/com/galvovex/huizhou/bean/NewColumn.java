/*
 * An empty class with no fields, methods or behavior of its own.
 */
package com.galvovex.huizhou.bean;

public class NewColumn {
}
