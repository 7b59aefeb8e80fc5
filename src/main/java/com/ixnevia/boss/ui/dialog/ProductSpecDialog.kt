/*
 * Shows a bottom-anchored picker for a product's specs. It pre-checks the first value of each spec
 * group and uses the checked value's id as the key into goodsProductMap, then shows that product's
 * image, price, stock and chosen value. Clicks inside a group's list come back through
 * onClickAdapter to changeSpec, which replaces the current product. The buy button checks that a
 * product was found and that the quantity lies between 1 and its stock, then passes the product
 * and quantity to the callback and dismisses.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.MallGoodsProductBean
import com.ixnevia.boss.bean.MallGoodsSpecChildrenBean
import com.ixnevia.boss.bean.MallGoodsSpecInfoBean
import com.ixnevia.boss.databinding.DialogProductSpecBinding
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager
import com.ixnevia.boss.ui.utils.GlideUtils

class ProductSpecDialog(
    context: Context,
    goodsName: String?,
    type: Int?,
    private val mallGoodsSpecInfoBean: MallGoodsSpecInfoBean,
    buttonBuyNowListener: ((MallGoodsProductBean, Int) -> Unit)? = null

) :
    Dialog(context, R.style.bottomDimLoadingdialog) {
    private val vb: DialogProductSpecBinding =
        DialogProductSpecBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays unset when no checked value's id has an entry in goodsProductMap, which is why the buy
     * button tests isInitialized before reading it.
     */
    private lateinit var mMallGoodsProductBean: MallGoodsProductBean
    private val mProductSpecAdapter = ProductFirstSpecAdapter();
    /**
     * Holds every value of every group, flattened in group order and then value order; it is read
     * only for the default lookup in changeSpec.
     */
    private val mAllChildrenSpec = arrayListOf<MallGoodsSpecChildrenBean>();

    init {
        setContentView(vb.root)
        mallGoodsSpecInfoBean.specnList.forEach {
            // The counter restarts for each group, so each group's first value is checked. For
            // groups [S, M] and [red, blue], S and red get checked. Values that already carry
            // check = true are never cleared.
            var index = 0
            it.values.forEach { childBean ->
                if (index == 0) {
                    childBean.check = true
                }
                mAllChildrenSpec.add(childBean)
                index++
            }
        }
        vb.tvGoodsName.text = goodsName ?: ""
        // Must run after mAllChildrenSpec is filled. In the example above only S, the first
        // checked value, picks the product, even though red is checked as well.
        changeSpec()
        vb.narv.minNumber = 1
        vb.narv.number = 1
        // Hides the quantity row only when type is 4; a null type shows it. When hidden, the
        // quantity stays at the 1 set above.
        vb.groupSpecNumber.isVisible = type == null || type != 4
        mProductSpecAdapter.datas = mallGoodsSpecInfoBean.specnList
        mProductSpecAdapter.setOnClickAdapterListenter(::onClickAdapter)
        vb.rvSpec.adapter = mProductSpecAdapter
        vb.rvSpec.layoutManager = FullyLinearLayoutManager(context)
        vb.rvSpec.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        vb.buttonBuyNow.setOnClickListener {
            // With no buy callback the click does nothing and the dialog stays open.
            buttonBuyNowListener?.let {
                if (!::mMallGoodsProductBean.isInitialized) {
                    toastMessageLong("请先选择规格")
                    return@setOnClickListener
                }
                // With stock 3, a quantity of 5 is refused and the dialog stays open.
                if (vb.narv.number > mMallGoodsProductBean.number) {
                    toastMessageLong("不能超过库存")
                    return@setOnClickListener
                }
                if (vb.narv.number < 1) {
                    toastMessageLong("最少购买一件")
                    return@setOnClickListener
                }
                buttonBuyNowListener.invoke(mMallGoodsProductBean, vb.narv.number)
                dismiss()
            }
        }
        vb.ivClose.setOnClickListener { dismiss() }
        // Makes the window the full screen width and content height, pinned to the bottom.
        window?.let { win ->
            val wl = win.attributes
            wl.width = context.resources.displayMetrics.widthPixels
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            win.attributes = wl
            win.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The view's parent is cast to RecyclerView and its adapter to ProductSpecAdapter, so this
     * fits only clicks from those nested lists.
     */
    fun onClickAdapter(view: View, index: Int) {
        // The clicked value picks the product; its group's adapter has just checked it.
        changeSpec(((view.parent as RecyclerView).adapter as ProductSpecAdapter).check)
    }

    // On opening, the first checked value in list order picks the product.
    private fun changeSpec(
        checkCjildBean: MallGoodsSpecChildrenBean? =
            mAllChildrenSpec.firstOrNull { needFind -> needFind.check == true }
    ) {

        // With no checked value the key becomes the string "null". When the map has no entry for
        // the key, the views and the earlier product are left as they were.
        mallGoodsSpecInfoBean.goodsProductMap[checkCjildBean?.id.toString()]?.let { productBean ->
            this.mMallGoodsProductBean = productBean
            GlideUtils.intoRoundedCorners(
                context,
                productBean.url,
                vb.ivSpecImage,
                round = 5
            )
            vb.tvMemberPrice.text = productBean.priceDesc
            vb.tvStock.text =
                context.getString(R.string.text_shop_mall_reserve, productBean.number.toString())
            // The label shows only the one value that picked the product.
            vb.tvSelectSpace.text = "已选择" + checkCjildBean?.value
        }
    }
}
