/*
 * Lays child views out left to right and wraps them onto new rows when the next child would pass
 * the width left after padding, like a flow of tags. onMeasure measures each child with its
 * margins and sums row widths and heights to size the group. onLayout then regroups the children
 * into rows the same way and places them. addTags fills the group with single-line CheckBox tags.
 * Clicking one checks the tags whose text matches it and tells the listener the picked name and
 * the position given to addTags.
 */
package com.obmetia.shophuangjinyu.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;

import app.base.common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ParaLabelLayoutView extends ViewGroup {

    // 存储所有的View，按行记录
    public ArrayList<ArrayList<View>> rowViews = new ArrayList<>();
    // 记录每一行的最大高度
    public ArrayList<Integer> rowHeights = new ArrayList<>();
    // 是否是多色的
    public boolean colorful;
    //  布局装载器
    public LayoutInflater inflater = LayoutInflater.from(getContext());

    public OnTagClickListener tagClickListener;
    public Context context;

    /**
     * Receives the clicked tag's name and the position that was passed to addTags.
     */
    public interface OnTagClickListener {

        void TagClick(String text, int position);
    }


    public ParaLabelLayoutView(Context context) {
        this(context, null);
    }

    public ParaLabelLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParaLabelLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for building CheckBoxes and converting sizes in addTags.
        this.context = context;
    }

    /**
     * 布局
     *
     * @param changed 标示是否变化
     * @param l       ViewGroup 的 左
     * @param t       ViewGroup 的 顶部
     * @param r       ViewGroup 的 右
     * @param b       ViewGroup 的 底
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //清空集合，ViewGroup 可能会多次进行重绘
        rowViews.clear();
        // Both lists are cleared first so rows from an earlier layout pass don't pile up.
        rowHeights.clear();

        // 得到 ViewGroup 的宽度
        int width = getWidth();
        //记录当前行的 views
        ArrayList<View> rows = new ArrayList<>();

        //记录每一行的宽度，用于决策是否需要换行
        int lineWidth = 0;
        //记录每一行的 Height
        int rowHeight = 0;

        // 获取所有的子 View
        int childCount = getChildCount();

        // Groups children into rows using the sizes measured in onMeasure. A child starts a new
        // row when its width plus horizontal margins would push the row past the width inside the
        // padding. For example, with 300 px inside and children taking 120 px each, two fit (240)
        // and the third (360) wraps. If the first child alone is too wide, an empty row of height
        // 0 is saved before it.
        for (int i = 0; i < childCount; i++) {

            View child = this.getChildAt(i);
            // 获取View 的 Margin 属性
            MarginLayoutParams lps = (MarginLayoutParams) child.getLayoutParams();

            //子 View 的宽度
            int childWidth = child.getMeasuredWidth();
            //子 View 的高度
            int childHeight = child.getMeasuredHeight();

            // 如果需要换行的情况    //当 父容器的宽度 小于 行宽 + 当前sub child 宽度 就进行换行
            if (childWidth + lineWidth + lps.leftMargin + lps.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 记录 Height
                rowHeights.add(rowHeight);
                // 将当前行的 views 保存到记录总 views 的 list
                rowViews.add(rows);
                //重置行高
                rowHeight = childHeight + lps.topMargin + lps.bottomMargin;
                // 重置行宽
                lineWidth = 0;
                //重置行的view 集合
                rows = new ArrayList<>();
            }

            // 计算宽度

            // 累加行宽
            lineWidth += childWidth + lps.leftMargin + lps.rightMargin;

            // 获取最大的高度
            rowHeight = Math.max(rowHeight, childHeight + lps.topMargin + lps.bottomMargin);

            //将 child view  添加到 row views中
            rows.add(child);
        }

        // 记录最后一行，因为最后一行不会进入 if 中
        // 记录 Height
        rowHeights.add(rowHeight);
        // 将当前行的 views 保存到记录总 views 的 list
        rowViews.add(rows);

        //到现在为止， 所有View 行数据都计算完成

        //设置子 View 的位置

        //当前 left，top
        int curL = getPaddingLeft();
        // Placement starts at the top-left padding corner. curL resets for each row and curT moves
        // down by each row's height.
        int curT = getPaddingTop();

        // There is always at least one row, even with no children, because the last row is added
        // after the grouping loop.
        int rowCount = rowHeights.size();

        for (int i = 0; i < rowCount; i++) {
            //每一行 的高度
            int curRowHeight = rowHeights.get(i);
            // 当前行的 views
            ArrayList<View> views = rowViews.get(i);
            int viewCountInLine = views.size();
            for (int j = 0; j < viewCountInLine; j++) {
                View childView = views.get(j);
                // 有可能是 gone
                if (childView.getVisibility() == View.GONE) {
                    // GONE children are skipped and take no horizontal space here, though they
                    // were still counted when the rows were grouped.
                    continue;
                }
                // 获取Margin LayoutParams
                MarginLayoutParams lps = (MarginLayoutParams) childView.getLayoutParams();

                // 重新获取子 View 的宽高
                int cw = childView.getMeasuredWidth();
                int ch = childView.getMeasuredHeight();

                // 计算（左，上）（右，底）
                int cl = curL + lps.leftMargin;
                // The child's left and top are shifted by its own left and top margins. The right
                // and bottom follow from its measured size.
                int ct = curT + lps.topMargin;
                int cr = cl + cw;
                int cb = ct + ch;

                // 布局
                childView.layout(cl, ct, cr, cb);

                // curl重新计算
                curL += cw + lps.leftMargin + lps.rightMargin;
            }
            // 重置 curL，curT
            curL = getPaddingLeft();
            // Rows stack by their recorded heights, so children shorter than their row sit at the
            // top of it.
            curT += curRowHeight;
        }

    }

    /**
     * 测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //获取子 View 的个数
        int childCount = getChildCount();
        //记录宽度
        int lineWidth = 0;
        //记录高度
        int lineHeight = 0;

        int width = 0;
        int height = 0;

        for (int i = 0; i < childCount; i++) {

            // measureChild takes the group's padding into account but not the child's margins. The
            // margins are added afterwards to get the space the child takes.
            View child = this.getChildAt(i);

            //测量 child View
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 获取当前View 的 MarginLayoutParams
            MarginLayoutParams lps = (MarginLayoutParams) child.getLayoutParams();

            // 当前空间所占的实际位置
            int cw = child.getMeasuredWidth() + lps.leftMargin + lps.rightMargin;
            int ch = child.getMeasuredHeight() + lps.topMargin + lps.bottomMargin;

            //当前空间 + 已占用空间 >父容器的剩余空间的时候进行换行
            if (lineWidth + cw > widthSize - getPaddingLeft() - getPaddingRight()) {

                // On a wrap, the finished row's width feeds the widest-row value and its height is
                // added to the total. The new row starts with this child.
                width = Math.max(width, lineWidth);
                height += lineHeight;
                // 换行，复位处理
                lineWidth = cw;
                lineHeight = ch;
            } else { //不需要换行
                // No wrap, so the child joins the current row.
                lineWidth += cw;                        // 记录行宽
                lineHeight = Math.max(lineHeight, ch);  // 记录行的最大高度
            }

            // 当处于 终点位置的时候
            if (i == childCount - 1) {
                // 取当前最大的宽
                width = Math.max(lineWidth, width);
                // The last child closes the final row, so that row is counted here. With no
                // children, width and height stay 0. An EXACTLY spec then replaces the result;
                // otherwise padding is added, so rows 240 and 200 wide with 10 px padding on each
                // side give a width of 260.
                height += lineHeight;
            }
        }
        // 当宽度为Exactly的时候使用父容器宽度，相反则计算的宽
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : (width + getPaddingLeft() + getPaddingRight());
        // 同理
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : (height + getPaddingTop() + getPaddingBottom());

        // 提供测量的设定的宽高
        this.setMeasuredDimension(width, height);
    }

    /**
     * Children inflated from XML get MarginLayoutParams this way, which the casts in onMeasure and
     * onLayout rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 设置tag可点击
     */
    public void setOnTagClickListener(OnTagClickListener l) {
        this.tagClickListener = l;
    }

    /**
     * 设置tag是否彩色
     */
    public void setColorful(boolean isColorful) {
        colorful = isColorful;
    }

    public void addTags(List<GoodsListBean.GoodsBean.SkusFormatBean.ChildBean> skusFormat, final int position) {
        //layout_params
        //设置容器的margin属性
        MarginLayoutParams mp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, AutoSizeUtils.mm2px(context, 60));
        // A single MarginLayoutParams is built here and passed to every CheckBox below. Its height
        // is 60, its top margin 30 and its right margin 20, all in AutoSize mm units converted to
        // pixels.
        mp.setMargins(0, AutoSizeUtils.mm2px(context, 30), AutoSizeUtils.mm2px(context, 20), 0);

        // Each entry in the list becomes one CheckBox, and an empty list adds nothing. Existing
        // tags stay in place unless clearTags ran first.
        for (int i = 0; i < skusFormat.size(); i++) {
            GoodsListBean.GoodsBean.SkusFormatBean.ChildBean formatBean = skusFormat.get(i);
            CheckBox checkBox = new CheckBox(context);
            // An empty ColorDrawable replaces the check mark, so only the background and text
            // color show the checked state.
            checkBox.setButtonDrawable(new ColorDrawable());
            checkBox.setBackground(context.getDrawable(R.drawable.brand_selector));
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setMinWidth(AutoSizeUtils.mm2px(context, 136));
            checkBox.setSingleLine();
            checkBox.setEllipsize(TextUtils.TruncateAt.END);
            // The raw name becomes the tag handed to the listener. A null name reaches the
            // listener as the text "null" through String.valueOf, while the shown text uses an
            // empty string.
            checkBox.setTag(formatBean.getName());
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_MM, 24);
            checkBox.setText(StringUtils.nullToEmpty(formatBean.getName()));
            checkBox.setPadding(AutoSizeUtils.mm2px(context, 30), 0, AutoSizeUtils.mm2px(context, 30), 0);
            // The text color comes from a color state list resource and is applied only when one
            // was returned.
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.brand_text);
            if (colorStateList != null) {
                checkBox.setTextColor(colorStateList);
            }
            // Every new tag starts unchecked.
            checkBox.setChecked(false);
            addView(checkBox, mp);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tagClickListener != null) {
                        // The listener is told before any check states change.
                        tagClickListener.TagClick(String.valueOf(view.getTag()), position);
                    }

                    CheckBox curr = (CheckBox) view;

                    // Selection works by text: every child whose text equals the clicked one is
                    // checked and all others are unchecked. Duplicate names are checked together,
                    // and clicking an already checked tag leaves it checked. Every child is cast
                    // to CheckBox, so only CheckBoxes should be added to this group.
                    for (int i = 0; i < ParaLabelLayoutView.this.getChildCount(); i++) {
                        CheckBox checkBox = (CheckBox) ParaLabelLayoutView.this.getChildAt(i);
                        if (curr.getText().toString().equals(checkBox.getText().toString())) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    }
                }
            });
        }
    }

    public void clearTags() {
        // Removes every tag, so the next addTags call starts from an empty group.
        removeAllViews();
    }

    public int dpToPx(int dp) {
        // Converts dp to pixels with the display density and truncates the result. For example, 10
        // dp at density 2.5 gives 25 px, and 3 dp at 1.5 gives 4 px, since 4.5 is cut down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
