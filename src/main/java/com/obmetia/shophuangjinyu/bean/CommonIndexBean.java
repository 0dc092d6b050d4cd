/*
 * Describes a multi-type list. Each ItemInfoListBean carries an item type that the
 * BaseRecyclerViewAdapterHelper adapter reads through MultiItemEntity to choose a layout, plus a
 * title, a position within its type, a content list and one data object.
 */
package com.obmetia.shophuangjinyu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommonIndexBean {

    public String code;
    /**
     * Declared with the raw ItemInfoListBean type, so the content type T goes unchecked when
     * entries are read.
     */
    public List<ItemInfoListBean> itemInfoList;


    public static class ItemInfoListBean<T> implements MultiItemEntity {
        public int itemType;//类型，不同类型的recycleview一定要有所区分！！！
        public int position;//某一类型中配置的item的第几个
        public String title;//主标题
        public List<T> itemContentList;//某一类型的item集合内容（）
        public T mBeanData;

        public ItemInfoListBean(int mItemType, int mPosition, String mTitle, List<T> itemContentList, T data) {
            itemType = mItemType;
            title = mTitle;
            position = mPosition;
            this.itemContentList = itemContentList;
            mBeanData = data;
        }

        public T getBeanData() {
            return mBeanData;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setBeanData(T mBeanData) {
            this.mBeanData = mBeanData;
        }

        /**
         * Always returns 4, whatever the itemType.
         */
        public int getSpanSize() {
            return 4;//合并单元格
        }
    }


}
