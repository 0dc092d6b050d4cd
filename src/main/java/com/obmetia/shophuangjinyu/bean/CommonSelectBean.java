/*
 * Wraps any object with a title, a checked flag, a whole-group checked flag and a count, for
 * single-choice or multiple-choice lists.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:单选 多选基类
 */
public class CommonSelectBean<T> {

    public String title;//标题
    public boolean isChecked;//是否被选中
    /**
     * Independent of isChecked; setting one does not update the other.
     */
    public boolean isTotalChecked;//单类是否被全选
    public T bean;//内容 (扩展类型)
    public int count;//数量（该项下的数量）

    /**
     * count starts at 0 and isTotalChecked at false; only the constructor sets isChecked, title
     * and bean together.
     */
    public CommonSelectBean(boolean checked, String title, T bean) {
        this.isChecked = checked;
        this.title = title;
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isTotalChecked() {
        return isTotalChecked;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns this for chaining, e.g. new CommonSelectBean<>(false, "A", x).setCount(3).
     */
    public CommonSelectBean<T> setCount(int count) {
        this.count = count;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalChecked(boolean totalChecked) {
        isTotalChecked = totalChecked;
    }
}
