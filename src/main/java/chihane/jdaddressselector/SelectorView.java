/*
 * Builds a cascading picker in code: a header with a title and an optional reset, a row of level
 * tabs, and a single-choice list. A list click runs select, which trims deeper choices and asks
 * the DataProvider for the next level. Each reply comes back through dataReceiver, which either
 * appends a level or, on null or empty data, finishes and notifies the listeners. refresh redraws
 * everything from levels, selected and current.
 */
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevia.boss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级选择视图：顶部为各级已选项的标签，下方为当前级的列表。
 * 选中一项后向 dataReceiver 要下一级，收到空列表或 null 即选择结束。
 */
public class SelectorView extends LinearLayout {

    public interface OnRestClickListener {
        void onRestClick(Dialog dialog);
    }

    /**
     * One item list per level; after every reply its size is at most selected.size() + 1.
     */
    private final List<List<? extends ISelectAble>> levels = new ArrayList<>();
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    /**
     * Index of the level whose list is on screen and whose tab is highlighted.
     */
    private int current;
    private final LinearLayout tabs;
    private final ListView listView;
    private final TextView reset;
    private DataProvider dataProvider;
    private OnSelectListener onSelectListener;
    private OnFinalSelectListener onFinalSelectListener;
    private SelectedListener selectedListener;

    /**
     * A reply always lands at index selected.size(), whatever level was asked for. The trim first
     * drops lists past the choices: with two choices and three lists it keeps two, and the new
     * data becomes level 2.
     */
    private final DataProvider.DataReceiver dataReceiver = data -> {
        levels.subList(Math.min(selected.size(), levels.size()), levels.size()).clear();
        if (data != null && !data.isEmpty()) {
            levels.add(data);
            current = levels.size() - 1;
            refresh();
        } else if (!selected.isEmpty()) {
            refresh();
            if (onFinalSelectListener != null) {
                onFinalSelectListener.OnFinalSelected(selected.get(selected.size() - 1));
            }
            if (selectedListener != null) {
                selectedListener.onAddressSelected(new ArrayList<>(selected));
            }
        }
    };

    public SelectorView(Context context, boolean isShowReset) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(context);
        header.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        reset = new TextView(context);
        reset.setText("重置");
        reset.setVisibility(isShowReset ? VISIBLE : GONE);
        header.addView(reset);
        addView(header);

        tabs = new LinearLayout(context);
        tabs.setPadding(pad, 0, pad, pad);
        addView(tabs);

        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Picking on an earlier tab replaces that level's choice and drops everything after it.
        listView.setOnItemClickListener((parent, view, position, id) -> select(current, levels.get(current).get(position)));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnRestClickListener(OnRestClickListener onRestClickListener, Dialog dialog) {
        // Reset keeps the level-0 list, so no new request is made; the reset text does nothing
        // until this setter is called.
        reset.setOnClickListener(v -> {
            selected.clear();
            if (levels.size() > 1) levels.subList(1, levels.size()).clear();
            current = 0;
            refresh();
            onRestClickListener.onRestClick(dialog);
        });
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        selected.clear();
        levels.clear();
        // Clears all state and requests level 0; the list stays empty until the reply arrives.
        dataProvider.provideData(0, dataReceiver);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnFinalSelectListener(OnFinalSelectListener onFinalSelectListener) {
        this.onFinalSelectListener = onFinalSelectListener;
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public DataProvider.DataReceiver getDataReceiver() {
        return dataReceiver;
    }

    /**
     * Picking at level 1 with three choices keeps choice 0, replaces choice 1 and drops lists 2
     * onward. Redrawing comes before the request, and a provider that replies at once does so
     * before onSelect fires.
     */
    private void select(int level, ISelectAble item) {
        selected.subList(level, selected.size()).clear();
        selected.add(item);
        levels.subList(level + 1, levels.size()).clear();
        refresh();
        if (dataProvider != null) dataProvider.provideData(level + 1, dataReceiver);
        if (onSelectListener != null) onSelectListener.onSelect(item);
    }

    /**
     * Tab i shows its choice's name, or 请选择 if nothing is chosen there. Tapping a tab only moves
     * current, and later choices stay until a new pick trims them. The chosen item is checked
     * through indexOf, which relies on the items' equals.
     */
    private void refresh() {
        tabs.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(i < selected.size() ? selected.get(i).getName() : "请选择");
            tab.setTextColor(getContext().getColor(i == current ? R.color.mall_main : R.color.text_color));
            tab.setPadding(0, 0, dp(16), 0);
            tab.setGravity(Gravity.CENTER);
            int level = i;
            tab.setOnClickListener(v -> {
                current = level;
                refresh();
            });
            tabs.addView(tab);
        }
        List<String> names = new ArrayList<>();
        List<? extends ISelectAble> items = levels.isEmpty() ? new ArrayList<>() : levels.get(current);
        for (ISelectAble item : items) names.add(item.getName());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (current < selected.size()) listView.setItemChecked(items.indexOf(selected.get(current)), true);
    }

    /**
     * Converts dp to pixels and truncates; 12 at density 2.75 gives 33.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
