/*
 * A full-width drop-down that lists categories under an anchor view. setItems turns the caller's
 * list into selectable rows plus one extra closing row, and showAtBottom shows the window and
 * tells the listener. Tapping a row reports the category id and position through
 * CategoryPopListener. The closing row, the outside area of the layout or a touch outside the
 * window dismisses it, and on dismissal the window is made opaque again and a set listener gets
 * onPopDismissed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.ComfirmPopAdapter;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.HomeClassifyBean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopWindow extends PopupWindow {

    private Context context;
    private int selectedIndex;
    private int itemIndex;
    private RecyclerView recyclerView;
    private ComfirmPopAdapter popAdapter;
    private MyGridLayoutManager gridManager;
    /**
     * This list is reused as the adapter's data on every setItems call and is cleared and rebuilt
     * each time.
     */
    private ArrayList<CategoriesSelectBean> itemData;
    private CategoryPopListener listener;

    private List<ListBean> items;

    public CategoryPopWindow(Context context) {
        super(context);
        this.context = context;
        this.itemData = new ArrayList<>();
        initView();
    }

    public CategoryPopListener getCategoryPopListener() {
        return this.listener;
    }

    public void setCategoryPopListener(CategoryPopListener listener) {
        this.listener = listener;
    }


    /**
     * The context must be an Activity, since both this method and the dismiss listener cast it.
     * Alpha 1 keeps the activity window fully opaque, and the window drops 20 pixels below the
     * anchor. The adapter is refreshed so that selection flags changed by item taps are drawn.
     */
    public void showAtBottom(View view) {
        setWindowAlpha((Activity) context, 1f);
        this.showAsDropDown(view, 0, 20);
        if (null != popAdapter) {
            popAdapter.notifyDataSetChanged();
        }
        if (this.listener != null) {
            listener.onPopShow();
        }
    }

    private void configure() {
        //设置属性
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a background set below, lets a touch outside the
        // popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A fully transparent background, so only the content layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the window was dismissed.
                setWindowAlpha((Activity) context, 1f);
                if (listener != null) {
                    listener.onPopDismissed();
                }
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The part of the layout outside the list; a tap there dismisses the window.
        View outsideArea = view.findViewById(R.id.view);
        initAdapter();
        setContentView(view);
        configure();
        outsideArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initAdapter() {
        popAdapter = new ComfirmPopAdapter(R.layout.spinner_item);
        gridManager = new MyGridLayoutManager(context, 1, MyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(15);
        popAdapter.bindToRecyclerView(recyclerView);

        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoriesSelectBean> data = popAdapter.getData();
                // the last row closes the window
                if (data.size() - 1 == position) {
                    dismiss();
                    return;
                }
                // For other rows, the listener gets the wrapped category id first, then the flags
                // move to this row. This handler does not notify the adapter; showAtBottom does
                // that on the next show.
                selectedIndex = position;
                ListBean bean = (ListBean) data.get(position).getBean();
                if (listener != null) {
                    listener.onItemClickListener(bean.getId(), position);
                }
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
            }
        });
    }

    /**
     * 窗口透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams bgParams = activity.getWindow().getAttributes();
        bgParams.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(bgParams);
    }

    /**
     * Builds one row per item, selected where the index equals selectedIndex, and after the last
     * item adds a duplicate unselected row that serves as the closing row. Example: three items
     * with selectedIndex 1 give rows a, b (selected), c, c; tapping row 3 dismisses, and tapping
     * row 2 reports c's id with position 2. An empty list gives no rows at all.
     */
    public void setItems(List<ListBean> items, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.items = items;

        itemData.clear();
        for (int i = 0; i < this.items.size(); i++) {
            ListBean bean = this.items.get(i);
            itemData.add(new CategoriesSelectBean(bean, selectedIndex == i));

            if (this.items.size() - 1 == i) {
                itemData.add(new CategoriesSelectBean(bean, false));
            }
        }

        popAdapter.setNewData(itemData);
    }

    public interface CategoryPopListener {
        void onPopShow();

        void onPopDismissed();

        void onItemClickListener(int categoryId, int position);
    }
}
