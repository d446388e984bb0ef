/*
 * Declares no methods; JifenMallPresenter takes an instance in its constructor and stores it.
 */
package com.galvovex.huizhou.jifenMall;

public interface JifenMallView {
}
