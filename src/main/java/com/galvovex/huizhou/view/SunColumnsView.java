/*
 * Receives a single sub column item as a string, not as a parsed bean.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;

public interface SunColumnsView extends BaseView {

    void getSunColumnsX(String sunColumnItem);
}
