/*
 * LoadSir placeholder for an empty result, inflated from view_empty. Its text can be replaced with
 * a string resource given at construction.
 */
package com.ixnevia.boss.ui.helper.loadsir

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.ext.getString

class EmptyCallback(private val imageHeight: Int? = null, private val resIds: Int? = null) : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_empty
    }

    override fun onViewCreate(context: Context, view: View) {
        imageHeight?.apply {
        }

        // Without resIds, the layout's own text stays.
        resIds?.apply {
            view.findViewById<TextView>(R.id.tv_text)?.text = getString(resIds)
        }


    }
}
