/*
 * Receives the parsed ColumnsResponse with column details in a single callback.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.welcome.beans.ColumnsResponse;

/**
 *  获取栏目详情接口
 */

public interface ColumnsView extends BaseView {
    void showColumns(ColumnsResponse columnsResponse);
}
