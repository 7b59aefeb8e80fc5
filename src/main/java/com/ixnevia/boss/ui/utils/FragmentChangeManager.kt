package com.ixnevia.boss.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 管理Fragment
 */
class FragmentChangeManager(
    val mFragmentManager: FragmentManager,
     val mContainerViewId: Int,
    val mFragments: MutableList<Fragment>,
    index: Int = 0
) {
    var mCurrentTab: Int = index

    /**
     * After recreation the FragmentManager already holds restored fragments under the tag
     * "className-index". These replace the fresh instances and are hidden, so only the selected
     * tab shows.
     */
    init {
        // restore
        val size = mFragments.size
        for (i in 0..<size) {
            val fragment = mFragments[i]
            val tag = fragment.javaClass.name
            val tagIndex = String.format("%s-%s", tag, i)
            val fg = mFragmentManager.findFragmentByTag(tagIndex)
            if (fg != null) {
                mFragments[i] = fg
                mFragmentManager.beginTransaction().hide(fg).commitAllowingStateLoss()
            }
        }
        // change
        setFragments(index)
    }

    fun setFragments(index: Int) {
        // -1 and out-of-range indexes are ignored, and mCurrentTab keeps its old value.
        if (index == -1 || index >= mFragments.size) return
        var needCommit = true
        val transaction = mFragmentManager.beginTransaction()
        val size = mFragments.size
        for (i in 0..<size) {
            val fragment = mFragments[i]
            val tag = fragment.javaClass.name
            val tagIndex = String.format("%s-%s", tag, index)
            if (i == index) {
                if (!fragment.isAdded) {
                    // The add is committed and executed at once, so the fragment is attached on
                    // return. needCommit then prevents a second commit of this same transaction.
                    transaction.add(mContainerViewId, fragment, tagIndex).commitAllowingStateLoss()
                    mFragmentManager.executePendingTransactions()
                    needCommit = false
                } else {
                    transaction.show(fragment)
                }
            } else {
                if (fragment.isAdded && !fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
        if (needCommit) {
            transaction.commitAllowingStateLoss()
        }
        mCurrentTab = index
    }

}
