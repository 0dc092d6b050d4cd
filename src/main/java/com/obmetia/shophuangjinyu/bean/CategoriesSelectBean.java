/*
 * Wraps any data object with a selection flag, a count and a type tag for a filtering list.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:左右筛选
 */
public class CategoriesSelectBean<T> {

    public boolean isSelect;//是否选中
    public T mBean;//数据对象
    public int selectNumber;//筛选数量
    public int type;


    /**
     * selectNumber starts at 0, and type keeps its default of 0 unless setType is called
     * afterwards.
     */
    public CategoriesSelectBean(T data, boolean select) {
        mBean = data;
        isSelect = select;
        selectNumber = 0;
    }

    public T getBean() {
        return mBean;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBean(T bean) {
        mBean = bean;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    /**
     * Returns this, so the call can be chained straight after construction, e.g. new
     * CategoriesSelectBean<>(data, false).setType(2).
     */
    public CategoriesSelectBean<T> setType(int type) {
        this.type = type;
        return this;
    }
}
