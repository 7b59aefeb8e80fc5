/*
 * Callback that receives the chosen items, one per level, when selecting ends.
 */
package chihane.jdaddressselector;

import java.util.ArrayList;

/**
 * 选择完成监听，按层级顺序返回各级选中项
 */
public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
