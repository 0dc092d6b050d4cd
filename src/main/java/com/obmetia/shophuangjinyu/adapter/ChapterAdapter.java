/*
 * Shows a course's chapters as an expandable list. setCourseInfo flattens the chapters into items
 * and places each expanded chapter's sections right after it, and getItemViewType picks the
 * chapter or child layout from the element's class. Clicking a chapter row flips its isExpand flag
 * and splices its sections into or out of items. It then sends every row a position payload so the
 * position tags stored on views match the shifted list. The context captured in onCreateViewHolder
 * is used by all binding code, and currentChapterIndex, set on each chapter click, tells
 * removeSections and insertSections which chapter's sections to move.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BaseInfo;
import com.obmetia.shophuangjinyu.bean.ChapterChildBean;
import com.obmetia.shophuangjinyu.bean.ChapterInfo;
import com.obmetia.shophuangjinyu.bean.CourseInfo;
import com.obmetia.shophuangjinyu.bean.CustomerBean;

import app.base.common.util.text.StringUtils;
import app.base.core.adapter.BaseViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter implements View.OnClickListener {
    /**
     * Flat row list in which each ChapterInfo is followed, while it is expanded, by its
     * sectionInfos; view type, binding and click lookups all index straight into it.
     */
    public List<BaseInfo> items = new ArrayList<>();
    /**
     * Chapter index taken from the last clicked chapter row, or -1 before any click; it is also
     * what the click listener receives for child rows.
     */
    public int currentChapterIndex = -1;
    public Context context;
    public final static int TYPE_CHAPTER = 1;
    public final static int TYPE_CHAPTER_CHILD = 2;


    public ItemClickListener itemClickListener = null;
    public CourseInfo courseInfo;

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {

    }


    /**
     * Needs a non-null courseInfo with chapterInfos, and rebuilds items from scratch: a chapter
     * with two sections and isExpand true yields three rows, while a collapsed one yields one.
     */
    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        items.clear();
        for (int i = 0; i < this.courseInfo.chapterInfos.size(); i++) {
            ChapterInfo chapterInfo = this.courseInfo.chapterInfos.get(i);
            items.add(chapterInfo);
            if (chapterInfo.isExpand) {
                //加入节数据
                items.addAll(items.size(), chapterInfo.sectionInfos);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // The id is the row index, so it changes whenever sections are inserted or removed above a
        // row.
        return position;
    }


    @Override
    public List getData() {
        return items;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Any other element class falls through to the superclass type, which the bind and create
        // methods treat as a child row.
        if (items.get(position) instanceof ChapterInfo) {
            return TYPE_CHAPTER;
        } else if (items.get(position) instanceof ChapterChildBean) {
            return TYPE_CHAPTER_CHILD;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (getItemViewType(position) == TYPE_CHAPTER) {//绑定一级
            ChapterViewHolder chapterViewHolder = (ChapterViewHolder) viewHolder;
            // onClick reads this position tag to find the row, and the payload pass keeps it
            // current after rows shift.
            chapterViewHolder.itemView.setTag(position);
            ChapterInfo chapterInfo = (ChapterInfo) items.get(position);
            chapterViewHolder.titleTv.setText(chapterInfo.name);

            // A chapter with no sections gets an INVISIBLE arrow, which keeps the arrow's space in
            // the layout.
            if (chapterInfo.sectionInfos.size() > 0) {
                chapterViewHolder.arrowIv.setVisibility(View.VISIBLE);
                updateArrow(chapterViewHolder, chapterInfo);
            } else {
                chapterViewHolder.arrowIv.setVisibility(View.INVISIBLE);
            }

        } else {//绑定二级

            ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
            childViewHolder.itemView.setTag(position);
            ChapterChildBean chapterChildBean = (ChapterChildBean) items.get(position);
            Object object = chapterChildBean.getBean();

            // Only a VipdataBean inside the child is drawn; for any other bean the views are left
            // as they were.
            if (object instanceof CustomerBean.VipdataBean) {
                CustomerBean.VipdataBean vipdataBean = (CustomerBean.VipdataBean) object;
                childViewHolder.titleTv.setText(StringUtils.nullToEmpty(vipdataBean.getUsername()));
                Glide.with(context)
                        .load(StringUtils.nullToEmpty(vipdataBean.getAvatar()))
                        .into(childViewHolder.headIv);

                // 按会员等级显示等级图标
                int grade = vipdataBean.getVip();
                // Grades 0 to 4 each map to their own drawable, and any other grade leaves the
                // icon unchanged.
                if (grade == 0) {
                    childViewHolder.gradeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.client_grade0));
                } else if (grade == 1) {
                    childViewHolder.gradeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.client_grade_vip));

                } else if (grade == 2) {
                    childViewHolder.gradeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.client_grade1));

                } else if (grade == 3) {
                    childViewHolder.gradeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.client_grade2));

                } else if (grade == 4) {
                    childViewHolder.gradeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.home_grade3));

                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind, after which the divider is hidden on row 0
        // only, so the first chapter has no line above it.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            if (getItemViewType(position) == TYPE_CHAPTER) {
                ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
                if (position == 0) {
                    chapterViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    chapterViewHolder.lineView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Only the first payload is read and it is cast to String; the position payload skips
            // text and images and refreshes only tags, the arrow and the row-0 divider.
            String payload = (String) payloads.get(0);
            if (payload.equals(PAYLOAD_CHANGE_POSITION)) {
                if (getItemViewType(position) == TYPE_CHAPTER) {
                    ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
                    viewHolder.itemView.setTag(position);
                    updateArrow(viewHolder, (ChapterInfo) items.get(position));
                    if (position == 0) {
                        viewHolder.lineView.setVisibility(View.GONE);
                    } else {
                        viewHolder.lineView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Child rows also store the position on the title, because the title has its
                    // own click listener.
                    ChildViewHolder viewHolder = (ChildViewHolder) holder;
                    viewHolder.itemView.setTag(position);
                    viewHolder.titleTv.setTag(position);
                }
            }
        }
    }


    private void updateArrow(ChapterViewHolder chapterViewHolder, ChapterInfo chapterInfo) {
        // 更新箭头
        if (chapterInfo.isExpand()) {
            chapterViewHolder.arrowIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));

        } else {
            chapterViewHolder.arrowIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_right));

        }
    }


    private void removeSections(int position) {
        int startRemoveIndex = position + 1;
        // The sections are looked up through currentChapterIndex, so onClick must set it first,
        // and their count must equal the number of rows now following the chapter.
        List dataSources = courseInfo.chapterInfos.get(currentChapterIndex).sectionInfos;

        // Rows are removed from the highest index down so the lower indices stay valid: a chapter
        // at row 2 with 3 sections removes rows 5, 4 and 3, then reports 3 rows removed starting
        // at row 3.
        for (int i = (position + dataSources.size()); i > position; i--) {
            items.remove(i);
        }
        notifyItemRangeRemoved(startRemoveIndex, dataSources.size());
        // Every row is re-bound with the position payload because rows below the change now sit at
        // new indices, and their tags would otherwise point at the wrong items.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHANGE_POSITION);
    }

    private void insertSections(int position) {
        int startInsertIndex = position + 1;
        // Sections go right after the chapter row: a chapter at row 2 with 3 sections fills rows 3
        // to 5 and pushes every later row down by 3.
        items.addAll(startInsertIndex, courseInfo.chapterInfos.get(currentChapterIndex).sectionInfos);
        notifyItemRangeInserted(startInsertIndex, courseInfo.chapterInfos.get(currentChapterIndex).sectionInfos.size());
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHANGE_POSITION);
    }


    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing, not even expand or collapse.
        if (itemClickListener != null) {
            Object tag = v.getTag();
            // Views without an Integer tag are ignored; the tags are set during binding.
            if (!(tag instanceof Integer)) {
                return;
            }
            Integer index = (Integer) tag;
            ViewName viewName = ViewName.CHAPTER_ITEM;
            if (getItemViewType(index) == TYPE_CHAPTER) {
                ChapterInfo chapterInfo = (ChapterInfo) items.get(index);
                // The bean's chapterIndex must be its index in courseInfo.chapterInfos, because
                // removeSections and insertSections look up the sections there.
                currentChapterIndex = chapterInfo.chapterIndex;

                if (chapterInfo.sectionInfos.size() > 0) {

                    // The flag is flipped before the rows move, so the payload re-bind draws the
                    // new arrow.
                    if (chapterInfo.isExpand()) {
                        chapterInfo.setExpand(false);
                        removeSections(index);
                    } else {
                        chapterInfo.setExpand(true);
                        insertSections(index);
                    }
                }
            } else {
                getItemViewType(index);
            }
            // Child rows also report CHAPTER_ITEM, with the last clicked chapter's index; the
            // section index passed is always -1.
            itemClickListener.onClick(v, viewName, currentChapterIndex, -1);
        }

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding uses this context for Glide and drawables, so it is set only once a holder has
        // been created.
        context = parent.getContext();
        // Any view type other than TYPE_CHAPTER gets the child layout.
        if (viewType == TYPE_CHAPTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_item, parent, false);
            return
                    new ChapterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_child_item, parent, false);
            return new ChildViewHolder(v);
        }
    }

    /**
     * Receives the clicked view, a ViewName, the chapter index and a section index.
     */
    public interface ItemClickListener {
        void onClick(View v, ViewName viewName, int chapterIndex, int sectionIndex);


    }

    public enum ViewName {
        CHAPTER_ITEM, CHAPTER_ITEM_PRACTISE, SECTION_ITEM

    }


    /**
     * Payload marking a re-bind caused only by rows moving to new positions.
     */
    private static final String PAYLOAD_CHANGE_POSITION = "change_position";


    ////////////////////////////
    // VIEW HOLDER
    ///////////////////////////////
    public class ChapterViewHolder extends BaseViewHolder {

        public TextView titleTv;
        public ImageView arrowIv;
        public View lineView;


        public ChapterViewHolder(View v) {
            super(v);
            arrowIv = v.findViewById(R.id.top_iv);
            titleTv = v.findViewById(R.id.title_tv);
            lineView = v.findViewById(R.id.line_v);
            // Clicks anywhere on the chapter row are handled by the adapter's onClick.
            v.setOnClickListener(ChapterAdapter.this);

        }
    }

    public class ChildViewHolder extends BaseViewHolder {
        public TextView titleTv;
        public ImageView headIv;
        public ImageView gradeIv;


        public ChildViewHolder(View v) {
            super(v);
            headIv = v.findViewById(R.id.head_iv);
            gradeIv = v.findViewById(R.id.grade_iv);
            titleTv = v.findViewById(R.id.title_tv);
            // The title and the whole row both route to the same onClick, and each carries its own
            // position tag.
            titleTv.setOnClickListener(ChapterAdapter.this);
            v.setOnClickListener(ChapterAdapter.this);
        }
    }

    /**
     * Wraps a click so it reaches the item-child listener with the captured position and a null
     * adapter argument; a null view is skipped.
     */
    private void addOnClick(View v, final int position) {
        if (v != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(null, v, position);
                    }
                }
            });
        }
    }

}
