/*
 * Shows a bottom popup with one non-cyclic wheel of options and passes the centred item to a
 * callback when confirm is tapped. The constructor copies the given list into its own list.
 * onCreate binds the layout, wires cancel and confirm, and styles the wheel. The companion create
 * builds the popup through the XPopup builder and returns it without showing it.
 */
package com.ixnevia.boss.ui.dialog

import android.content.Context
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.databinding.PopOptionPickerBinding
import com.ixnevia.boss.ui.ext.toColor

class OptionPickerPopup(
    context: Context,
    data: List<Any>? = null,
    var optionPickerListener: ((Any) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Holds its own copy of the items, so later changes to the caller's list do not reach the
     * wheel; null data leaves it empty.
     */
    private val datas = mutableListOf<Any>()

    init {
        data?.let {
            datas.addAll(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_option_picker

    override fun onCreate() {
        super.onCreate()
        val binding = PopOptionPickerBinding.bind(this)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // This guards an empty list: with no items, currentItem 0 is not below a size of 0, so
            // confirm just closes without calling the listener.
            if (binding.options1.currentItem < datas.size) {
                optionPickerListener?.invoke(datas.get(binding.options1.currentItem))
            }
            dismiss()
        }
        binding.options1.adapter = ArrayWheelAdapter(datas)
        binding.options1.currentItem = 0 //初始化时显示的数据
        binding.options1.setTextSize(18f) //设置选项的文字大小
        binding.options1.setItemsVisibleCount(7) //设置显示行数
        binding.options1.setAlphaGradient(true)
        // Without cycling, the wheel stops at the first and last items instead of wrapping around.
        binding.options1.setCyclic(false)

        binding.options1.setDividerColor(R.color.line.toColor()) //设置分割线的颜色
        binding.options1.setDividerType(WheelView.DividerType.FILL) //设置分割线的类型
        //设置分割线之间的文字与间隔比例
        binding.options1.setLineSpacingMultiplier(3f)
        binding.options1.setTextColorOut(R.color.text_hint_color_2.toColor()) //设置非中间项的颜色
        binding.options1.setTextColorCenter(R.color.text_color.toColor()) //设置中间项的颜色
        binding.options1.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部显示

    }

    companion object {
        fun create(
            context: Context,
            data: List<Any>? = null,
            optionPickerListener: ((Any) -> Unit)? = null
        ): OptionPickerPopup {
            // The cast is needed because the builder hands back a general popup type rather than
            // OptionPickerPopup.
            return XPopup.Builder(context)
                .asCustom(
                    OptionPickerPopup(
                        context,
                        data,
                        optionPickerListener = optionPickerListener
                    )
                ) as OptionPickerPopup
        }
    }
}
