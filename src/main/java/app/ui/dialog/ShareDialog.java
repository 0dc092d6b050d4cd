/*
 * A bottom sheet that shows share targets in a five-column grid. Tapping a target reports its list
 * position through ShareClickListener and dismisses the sheet, and the commit view also dismisses
 * it. The grid and its two entries are built in onCreate by initRecycler.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.MineAboutAdapter;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.MineAboutBean;

import app.core.base.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * des  分享对话
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    public ShareClickListener shareListener;
    public RecyclerView recyclerView;
    public int pageSize;
    public MineAboutAdapter adapter;
    public MyGridLayoutManager layoutManager;
    public int itemIndex;
    public List<CategoriesSelectBean> categories;
    public TextView commitView;
    public String shareTitle;
    public List<String> titles;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
    }

    public interface ShareClickListener {
        void onShareClickListener(int index);
    }

    public ShareClickListener getShareDialogClick() {
        return shareListener;
    }

    /**
     * Only commit_tv is handled here; grid taps go through the adapter's item listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_tv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        commitView = findViewById(R.id.commit_tv);
        recyclerView = findViewById(R.id.recyclerView);
        commitView.setOnClickListener(this);
        initRecycler();
    }


    public void setShareDialogClick(ShareClickListener shareListener) {
        this.shareListener = shareListener;
    }


    /**
     * Sets up a vertical five-column grid with fixed size, nested scrolling turned off and a view
     * cache of 15, then attaches the adapter through bindToRecyclerView.
     */
    private void initRecycler() {
        categories = new ArrayList<>();
        adapter = new MineAboutAdapter(R.layout.share_item);
        layoutManager = new MyGridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(recyclerView);
        itemIndex = 0;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (shareListener != null) {
                    // The position is the index in shareItems: 0 for share_type1 and 1 for
                    // share_type2. Reordering the adds changes what the listener receives.
                    shareListener.onShareClickListener(position);
                }
                // The sheet closes after every item tap, whether or not a listener is set.
                dismiss();
            }
        });
        // Two entries, each a label string paired with an icon drawable; their order defines the
        // index reported to the listener.
        List<MineAboutBean> shareItems = new ArrayList<>();
        shareItems.add(new MineAboutBean(context.getString(R.string.share_type1), R.drawable.icon_share_weixin));
        shareItems.add(new MineAboutBean(context.getString(R.string.share_type2), R.drawable.icon_share_pyq));
        adapter.setNewData(shareItems);
    }

}
