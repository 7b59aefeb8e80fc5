/*
 * Shows a single image whose resource id comes through InjectBundle. Tapping it sets RESULT_OK and
 * finishes, so a caller waiting for a result receives OK.
 */
package com.ixnevia.boss.ui.activity.commom

import android.app.Activity

import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.ActivityImageShowBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.InjectBundle

/**
 * 描述：显示图片
 */
class ImageShowActivity : BaseActivity<ActivityImageShowBinding>() {

    private val imageId: Int by InjectBundle {
        R.mipmap.image_vip_rights
    }

    override fun initView() {
        vb.ivImage.setImageResource(imageId)

        vb.ivImage.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
