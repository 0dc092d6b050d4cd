/*
 * A bottom dialog for choosing a province, a city and a district in turn. The vertical list shows
 * the options of the current level, and the horizontal breadcrumb above it holds the picks so far,
 * followed by a hint tag. Picking a province or city reports it with the next level number through
 * AreaSelectListener.onAreaSelected. The caller answers with setItems for that level, which stores
 * the list, trims the breadcrumb and appends the pick. Picking a district completes the path and
 * reports the breadcrumb through onAreasChosen; a setItems call made before onCreate is held and
 * replayed there.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.AreaClassifyAdapter;
import com.obmetia.shophuangjinyu.adapter.ChangeStatusAdapter;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.ChildTagBean;
import com.obmetia.shophuangjinyu.bean.CityBean;
import com.obmetia.shophuangjinyu.bean.DistrictBean;
import com.obmetia.shophuangjinyu.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String title;
    public List<ChildTagBean> tagList;
    public AreaSelectListener listener;
    private RecyclerView recyclerView, resultRecycler;
    private int selectedStatus;
    public ChangeStatusAdapter statusAdapter;
    public AreaClassifyAdapter areaAdapter;
    /**
     * Hint tag with id -1; addTag keeps this one instance as the last breadcrumb entry until a
     * district completes the path.
     */
    public ChildTagBean allTag;
    public TextView titleView;
    public int dialogMode;
    public String subtitle;
    public ArrayList<Integer> selectedIds;
    /**
     * -1 means no level has been shown yet, so the first setItems call at any level counts as a
     * level change and stores its list.
     */
    public int currentLevel = -1;
    private MyGridLayoutManager gridManager;
    private boolean hasData;
    /**
     * initialItems, defaultLevel and selectedTag hold a setItems call made before onCreate, while
     * statusAdapter is still null.
     */
    private List<CategoriesSelectBean> initialItems;
    private int defaultLevel;
    private ChildTagBean selectedTag;
    /**
     * Option lists for breadcrumb positions 0, 1 and 2; a level's tab shows its list only after
     * setItems has stored it.
     */
    private List<CategoriesSelectBean> level1Tags;
    private List<CategoriesSelectBean> level2Tags;
    private List<CategoriesSelectBean> level3Tags;
    public List<ChildTagBean> selectedTags;
    StringBuffer pathBuffer;
    public List<CategoriesSelectBean> categoryItems;
    public int itemIndex;
    public List<String> itemNames;

    public AreaSelectDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
    }

    public AreaSelectListener getListDialogClick() {
        return this.listener;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.close_iv) {
            this.dismiss();
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_list);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        this.titleView = this.findViewById(R.id.title_tv);
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.resultRecycler = this.findViewById(R.id.result_rv);
        this.findViewById(R.id.close_iv).setOnClickListener(this);
        this.selectedIds = new ArrayList<>();
        // initStatusList builds the breadcrumb adapter and selectedTags first, so the recycler
        // views must be found before this call.
        initStatusList();

        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (AreaSelectDialog.this.listener != null) {
                }

            }
        });
        if (this.initialItems != null) {
            setItems(this.initialItems, this.defaultLevel, this.selectedTag);
        }

    }

    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed here, and it dismisses the dialog if
        // it is showing.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (this.isShowing()) {
                this.dismiss();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setListDialogClick(AreaSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the breadcrumb when it holds exactly three tags, or two tags at level 2; other lists
     * are left for addTag to edit.
     */
    private void clearTags() {
        // Example: after a full path [P, C, D], a new province reaches setItems at level 2 and the
        // list is emptied, so addTag rebuilds it as [P2, hint]. From [P, hint] at level 2 the same
        // happens, where addTag alone would give [P, P2, hint].
        if (selectedTags.size() != 3 && !(currentLevel == 2 && selectedTags.size() == 2)) {
            return;
        }
        selectedTags.clear();
    }

    private void initStatusList() {
        initAreaList();
        this.statusAdapter = new ChangeStatusAdapter(R.layout.status_item);
        this.gridManager = new MyGridLayoutManager(this.context, 1, MyGridLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.gridManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setItemViewCacheSize(15);
        this.statusAdapter.bindToRecyclerView(this.recyclerView);
        this.selectedStatus = 0;

        this.statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaSelectDialog.this.onStatusSelected(position);
            }
        });
    }

    private void initAreaList() {
        this.areaAdapter = new AreaClassifyAdapter(R.layout.areaclassify_item);
        MyGridLayoutManager manager = new MyGridLayoutManager(this.context, 1, MyGridLayoutManager.HORIZONTAL, false);
        this.resultRecycler.setLayoutManager(manager);
        this.resultRecycler.setHasFixedSize(true);
        this.resultRecycler.setNestedScrollingEnabled(false);
        this.resultRecycler.setItemViewCacheSize(15);
        this.areaAdapter.bindToRecyclerView(this.resultRecycler);
        this.selectedStatus = 0;
        this.areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Breadcrumb position n opens level n + 1, so tapping the trailing hint at
                // position 1 opens cities, the level still being chosen. Positions past 2 change
                // the level but keep the current option list.
                currentLevel = position + 1;
                if (position == 0) {
                    statusAdapter.setNewData(level1Tags);
                } else if (position == 1) {
                    statusAdapter.setNewData(level2Tags);
                } else if (position == 2) {
                    statusAdapter.setNewData(level3Tags);
                }

                for (int i = 0; i < selectedTags.size(); i++) {
                    if (i == position) {
                        selectedTags.get(i).setSelect(true);
                    } else {
                        selectedTags.get(i).setSelect(false);
                    }
                }

                areaAdapter.notifyDataSetChanged();
            }
        });
        this.selectedTags = new ArrayList<>();
        this.allTag = (new ChildTagBean(-1, this.context.getString(R.string.select_hint))).setSelect(true);
        this.selectedTags.add(this.allTag);
        this.areaAdapter.setNewData(this.selectedTags);
    }

    /**
     * At levels 1 and 2 the pick is reported with the next level number so the caller can load
     * that level; at level 3 the district is appended and the whole path reported. Items must wrap
     * ProvinceBean, CityBean or DistrictBean to match the level, because getBean is cast
     * accordingly.
     */
    private void onStatusSelected(int position) {
        this.selectedStatus = position;
        List<CategoriesSelectBean> allData = this.statusAdapter.getData();

        for (int i = 0; i < allData.size(); ++i) {
            if (position == i) {
                (allData.get(i)).setSelect(true);
                if (this.currentLevel == 1) {
                    ProvinceBean province = (ProvinceBean) (allData.get(i)).getBean();
                    if (this.listener != null) {
                        this.listener.onAreaSelected(new ChildTagBean(province.getProvince_id(), province.getProvince_name()), this.currentLevel + 1);
                    }
                } else if (this.currentLevel == 2) {
                    CityBean city = (CityBean) (allData.get(i)).getBean();
                    if (this.listener != null) {
                        this.listener.onAreaSelected(new ChildTagBean(city.getCity_id(), city.getCity_name()), this.currentLevel + 1);
                    }

                    // Picking a city again after a district drops the district: [P, C, D] becomes
                    // [P, C]. This runs after the listener call, so it relies on setItems arriving
                    // later, such as after a request. A setItems call made inside the listener
                    // would meet three tags in clearTags and empty the list.
                    if (this.selectedTags.size() == 3) {
                        this.selectedTags.remove(this.selectedTags.size() - 1);
                        this.areaAdapter.notifyDataSetChanged();
                    }
                } else if (this.currentLevel == 3) {
                    DistrictBean district = (DistrictBean) (allData.get(i)).getBean();
                    // On a normal path addTag replaces the hint or the previous district, so the
                    // reported list is [province, city, district].
                    this.addTag(new ChildTagBean(district.getDistrict_id(), district.getDistrict_name()));
                    if (this.listener != null) {
                        this.listener.onAreasChosen(this.selectedTags);
                    }
                }
            } else {
                (allData.get(i)).setSelect(false);
            }
        }
        this.statusAdapter.notifyDataSetChanged();
    }

    public void setData(List<ChildTagBean> tagList, String title, int dialogMode, AreaSelectListener listener) {
        this.dialogMode = dialogMode;
        this.tagList = tagList;
        this.title = title;
        this.hasData = true;
        this.setListDialogClick(listener);
    }

    /**
     * The list is always displayed, but it is stored and the breadcrumb trimmed only when level
     * differs from currentLevel. A non-null selectedTag, the pick that led to this level, is then
     * appended. A level outside 1 to 3 still sets currentLevel but stores nothing.
     */
    public void setItems(List<CategoriesSelectBean> items, int level, ChildTagBean selectedTag) {
        if (this.statusAdapter == null) {
            this.initialItems = items;
            this.defaultLevel = level;
            this.selectedTag = selectedTag;
        } else {
            this.statusAdapter.setNewData(items);
            if (this.currentLevel != level) {
                this.currentLevel = level;
                if (level == 1) {
                    this.level1Tags = items;
                } else if (level == 2) {
                    this.level2Tags = items;
                    this.clearTags();
                } else if (level == 3) {
                    this.level3Tags = items;
                    this.clearTags();
                }
            }

            if (selectedTag != null) {
                this.addTag(selectedTag);
            }
        }
    }

    /**
     * Traced: [hint] with P at level 2 gives [P, hint]; C at level 3 gives [P, C, hint]; D at
     * level 3 drops the hint and, at three tags, highlights D instead of adding the hint again.
     * Only the last entry stays highlighted.
     */
    private void addTag(ChildTagBean tag) {
        int currentSize;
        if (tag != null && this.selectedTags.size() > 0) {
            this.selectedTags.remove(this.selectedTags.size() - 1);
        }
        this.selectedTags.add(tag);
        currentSize = this.selectedTags.size();
        if (this.currentLevel == 3 && this.selectedTags.size() == 3) {
            // Decrementing currentSize keeps the loop below from clearing the new tag's highlight.
            this.selectedTags.get(--currentSize).setSelect(true);
        } else {
            this.selectedTags.add(this.allTag.setSelect(true));
        }
        for (int i = 0; i < currentSize; ++i) {
            this.selectedTags.get(i).setSelect(false);
        }
        this.areaAdapter.notifyDataSetChanged();
    }

    /**
     * onAreaSelected is expected to load that level and call setItems; onAreasChosen receives
     * selectedTags itself, which later picks keep changing.
     */
    public interface AreaSelectListener {
        void onAreaSelected(ChildTagBean selectedTag, int selectedLevel);

        void onAreasChosen(List<ChildTagBean> allSelected);
    }
}
