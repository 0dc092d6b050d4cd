/*
 * Describes one chapter of a course: its index, its name, an expand flag and a list of
 * ChapterChildBean sections, extending the serializable BaseInfo.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.ArrayList;
import java.util.List;

public class ChapterInfo extends BaseInfo {
    public int chapterIndex; //第几章
    /**
     * Defaults to false; only setExpand or a direct write changes it.
     */
    public boolean isExpand;
    public String name;
    //小节目录
    public List<ChapterChildBean> sectionInfos = new ArrayList<>();

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setName(String name) {
        this.name = name;
    }
}
