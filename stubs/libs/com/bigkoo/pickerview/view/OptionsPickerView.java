/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, served by no registry
 * here): a dialog with one list per option level (a pick in one level refills the next ones); OK reports
 * the three chosen positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, which shows scrolling wheels, this stub shows one single-choice ListView per
 * level inside an AlertDialog with Cancel and OK buttons.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private final int titleSize;
    private final int subCalSize;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int dividerColor,
            int textColorCenter, int contentTextSize, int titleSize, int subCalSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        this.titleSize = titleSize;
        this.subCalSize = subCalSize;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        root.addView(title);
        LinearLayout lists = new LinearLayout(context);
        root.addView(lists);
        final ListView[] views = new ListView[3];
        int listHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                context.getResources().getDisplayMetrics());
        for (int level = 0; level < 3; level++) {
            final int l = level;
            views[l] = new ListView(context);
            views[l].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            views[l].setDivider(new ColorDrawable(dividerColor));
            views[l].setDividerHeight(1);
            views[l].setOnItemClickListener((parent, view, position, id) -> {
                selected[l] = position;
                for (int next = l + 1; next < 3; next++) {
                    selected[next] = 0;
                }
                fill(views);
            });
            lists.addView(views[l], new LinearLayout.LayoutParams(0, listHeight, 1));
        }
        // Every show starts all three levels at position 0, because this stub has no way to
        // preselect options as the library's setSelectOptions does.
        selected[0] = selected[1] = selected[2] = 0;
        fill(views);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onOptionsSelect(selected[0], selected[1], selected[2], root))
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
    }

    /** Fills each level's list for the positions chosen above it and marks the chosen rows. */
    private void fill(ListView[] views) {
        List<?> level2 = options2 != null && selected[0] < options2.size() ? options2.get(selected[0]) : null;
        List<?> level3 = null;
        if (options3 != null && selected[0] < options3.size()) {
            List<List<T>> areas = options3.get(selected[0]);
            level3 = areas != null && selected[1] < areas.size() ? areas.get(selected[1]) : null;
        }
        List<?>[] levels = new List<?>[] {options1, level2, level3};
        for (int l = 0; l < 3; l++) {
            List<String> texts = new ArrayList<>();
            if (levels[l] != null) {
                for (Object item : levels[l]) {
                    texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                            : String.valueOf(item));
                }
            }
            views[l].setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                    view.setTextColor(textColorCenter);
                    return view;
                }
            });
            views[l].setVisibility(levels[l] == null ? View.GONE : View.VISIBLE);
            if (!texts.isEmpty()) {
                views[l].setItemChecked(selected[l], true);
            }
        }
    }
}
