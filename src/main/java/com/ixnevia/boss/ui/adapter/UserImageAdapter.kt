/*
 * Keeps a list of picked images followed by an upload tile, capped at maxLength entries (6 by
 * default). The tile is one shared ImageSelectBean marked by a positive resId; it is appended
 * whenever the list is shorter than maxLength and is filtered out of files and the path list.
 * Tapping the tile asks the IImageSelect for the remaining count, and its upload result goes
 * through onUploadSuccess into addImage. Tapping a delete label removes that image and restores
 * the tile if needed.
 */
package com.ixnevia.boss.ui.adapter

import android.view.View
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.databinding.ItemProductImageBinding
import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.service.IImageSelect
import com.ixnevia.boss.ui.utils.GlideUtils

/**
 *    desc   : 商品图片适配器
 */
class UserImageAdapter(
    var value:Int = -1,
    private val defaultUpImage:Int = R.mipmap.icon_edit_user_default_up_image,
    private val imageSelect: IImageSelect?=null,
    private val changeCallback: (() -> Unit)? =null,
) : BaseRecyclerAdapter<ItemProductImageBinding,ImageSelectBean>() {

    /**
     * contains, indexOf and remove all look for this single instance, so replacing it would leave
     * a stale tile in the list.
     */
    private var upImageBean:ImageSelectBean

    //最大选择 6个
    var maxLength:Int = 6
    init {
        upImageBean = ImageSelectBean().apply {
            this.resId = defaultUpImage
        }
        // maxLength is declared above, so it is already 6 when this call adds the tile to the base
        // list.
        newDatas(datas)
    }
    /**
     * Appends the tile to the given list only when that list is shorter than maxLength and does
     * not already hold it.
     */
    override fun newDatas(datas: MutableList<ImageSelectBean>) {
        if (datas.size < maxLength&&!datas.contains(upImageBean)){
            datas.add(upImageBean)
        }
    }

    /**
     * 添加新的图片
     */
    fun addImage(albumFiles:List<ImageSelectBean>){
        if (albumFiles.isEmpty())return
        // The tile is removed first so new images land before it. Example: 2 images plus 3 added
        // are inserted from i=2, and the tile returns as item 6.
        val indexOf = datas.indexOf(upImageBean)
        datas.remove(upImageBean)
        notifyItemRemoved(indexOf)
        val i = datas.size
        datas.addAll(albumFiles)
        if (datas.size < maxLength){
            datas.add(upImageBean)
        }
        // The inserted range covers the new images plus the tile when it was re-added.
        notifyItemRangeInserted(i,datas.size - i)
    }

    /**
     * 图片总数量
     */
    fun getOriginalSize():Int{
        // Counts only images, because the tile is dropped from the path list.
        return getGalleryAlbums().size
    }
    /**
     * 图片集合
     */
    fun getGalleryAlbums():ArrayList<String>{
        // Works on a copy, so removing the tile here leaves the adapter's list unchanged.
        val listImage:ArrayList<ImageSelectBean> = ArrayList(datas)
        listImage.remove(upImageBean)
        val list:ArrayList<String> = ArrayList()
        listImage.forEach {
            list.add(it.path)
        }
        return list
    }

    val files:ArrayList<ImageSelectBean>
        get() {
            val listImage:ArrayList<ImageSelectBean> = ArrayList(datas)
            listImage.remove(upImageBean)
            return listImage
        }

    override fun remove(position: Int) {
        super.remove(position)
        // The tile comes back at the end after a delete, for example when a full 6-image list
        // shrinks to 5.
        if (datas.size < maxLength&&!datas.contains(upImageBean)){
            datas.add(upImageBean)
            notifyItemInserted(datas.size - 1)
        }
    }


    override fun onBindViewHolder(
        vb: ItemProductImageBinding,
        bean: ImageSelectBean,
        position: Int
    ) {
        // A positive resId marks the tile, which loads its resource plainly and hides the delete
        // label; picked images load their path with rounded corners.
        if (bean.resId > 0){
            GlideUtils.intoView(vb.ivImage.context,bean.resId,vb.ivImage)
        }else{
            GlideUtils.intoRoundedCorners(vb.ivImage.context,bean.path,vb.ivImage,round = 10)
        }
        vb.tvDelete.visibility = if (bean.resId > 0) View.GONE else View.VISIBLE
        setViewClick(position,vb.ivImage,vb.tvDelete)
        setViewClickValue(value,vb.ivImage,vb.tvDelete)
    }

    override fun subOnClickAdapter(view: View, position: Int) {
        // Clicks do nothing when no IImageSelect was supplied.
        imageSelect?.let { selectImage(view,position, it) }
    }

    /**
     * 图片选择
     */
    fun selectImage(view: View, position: Int, imageSelect: IImageSelect?){
        val item = getItem(position)
        when(view.id){
            R.id.ivImage ->{
                // Only the tile opens the picker; tapping a picked image does nothing.
                if (item.resId > 0){
                    imageSelect?.selectImage {
                        // Asks only for the free slots: with 4 images and maxLength 6, selectCount
                        // is 2.
                        selectCount = this@UserImageAdapter.maxLength - this@UserImageAdapter.getOriginalSize()
                        onUploadSuccessListener = { list->
                            onUploadSuccess(list)
                        }
                    }
                }
            }

            R.id.tvDelete -> {
                remove(position)
            }
        }
    }

    fun onUploadSuccess(imageUploads: List<ImageSelectBean>?) {
        // A null result is ignored, but an empty list still reaches changeCallback, because
        // addImage returns early without blocking the callback.
        if (imageUploads == null)return
        addImage(imageUploads)
        changeCallback?.invoke()
    }
}
