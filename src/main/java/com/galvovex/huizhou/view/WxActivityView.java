/*
 * Receives a HomeWxResponse in a single callback; it does not extend BaseView.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.home.model.HomeWxResponse;

public interface WxActivityView {
    void getWxActivityData(HomeWxResponse items);
}
