/*
 * A presenter drives a column list through these methods. They deliver tab lists of string maps
 * for the first and following pages, paging state, the current and sub columns, and loading, close
 * or expiry-dialog signals. showLoading and hideLoading are redeclared from BaseView without
 * changing their signatures.
 */
package com.galvovex.huizhou.view;

import com.galvovex.huizhou.base.mvp.view.BaseView;
import com.galvovex.huizhou.bean.NewColumn;

import java.util.ArrayList;
import java.util.HashMap;

public interface ColumnListView extends BaseView {
    void getNewData(int subColumnPosition,ArrayList<HashMap<String, String>> tabList, boolean isHashNextPager,
                    boolean isJusDingYue,boolean isFirstColum);

    /**
     * Paging state arrives as separate values: whether another page exists, the list count, and
     * the current and total page counts for the given sub column.
     */
    void setHasMoretData(boolean isHashNextPager, int listCount,
                         int subColumnPosition,int current,int pageCount);

    void startLoadNetData(boolean isLoadColumnTemp, boolean isRefresh);

    void getNextData(int subColumnPosition, ArrayList<HashMap<String, String>> tabList);

    void showCloseApp();

    void setSubColumn(NewColumn sunColumnsItem,ArrayList<NewColumn> newColumnList);

    void getCurrentColumn(NewColumn newColumn);

    void showTenantExpireDialog(String msg);

    @Override
    void showLoading();

    @Override
    void hideLoading();
}
