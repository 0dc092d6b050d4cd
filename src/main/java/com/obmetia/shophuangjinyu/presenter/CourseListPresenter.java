/*
 * Declares a presenter with a course loader that takes a course type and a page number.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.BaseView;

public class CourseListPresenter<T extends BaseView> extends BasePresenter {

    public void loadCourses(int type, int currentPage) {
    }
}
