/*
 * Delivers a service column together with its child column beans; it does not extend BaseView.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.bean.NewColumn;
import com.galvovex.huizhou.bean.ServiceBean;

import java.util.List;

public interface ServiceColumnsView {

    void showServiceColumns(NewColumn newColumn, List<ServiceBean.ColumnsBeanX> columnsBeans);

}
