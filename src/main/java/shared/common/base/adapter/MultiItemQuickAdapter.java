package shared.common.base.adapter;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;

import app.base.core.adapter.BaseViewHolder;

/**
 * BaseQuickAdapter with one layout per item type. The type of a row is its item's getItemType().
 */
public abstract class MultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    public final SparseIntArray layouts = new SparseIntArray();

    public MultiItemQuickAdapter() {
        super();
    }

    /**
     * Rows whose item has this type are inflated from layoutResId.
     */
    public void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
