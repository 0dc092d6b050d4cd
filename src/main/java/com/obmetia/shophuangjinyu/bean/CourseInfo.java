/*
 * A serializable course with an id, a name and a chapter list that starts empty rather than null.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程结构
 */
public class CourseInfo extends BaseInfo {

    public int id;
    public String name;
    public List<ChapterInfo> chapterInfos = new ArrayList<>();

}
