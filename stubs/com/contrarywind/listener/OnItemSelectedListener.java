// Stand-in for Android-PickerView: a WheelView settled on another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
