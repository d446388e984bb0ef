/*
 * Delivers a column and its SunColumnsBean child columns; it does not extend BaseView.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.bean.NewColumn;
import com.galvovex.huizhou.bean.SunColumnsBean;

import java.util.List;

public interface SubColumnsView {

    void showSubColumns(NewColumn newColumn, List<SunColumnsBean.ColumnsBeanX> columns);

}
