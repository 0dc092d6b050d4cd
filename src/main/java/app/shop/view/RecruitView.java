/*
 * Recruitment callbacks: the recruitment list, a sign-in result as an EmptyBean, and the recruit
 * code bean, each through its own method.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;

public interface RecruitView extends BaseView {

    void showRecruitmentList(RecruitmentListBean recruitmentListBean);

    void showSignInResult(EmptyBean resultBean);

    void showRecruitCode(RecruitCodeBean recruitCodeBean);
}
