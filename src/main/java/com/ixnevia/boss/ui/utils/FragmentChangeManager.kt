/*
 * Switches which fragment from a fixed list is shown in one container. Each fragment is added the
 * first time it is selected, and every other added fragment is hidden. The constructor first swaps
 * in fragments the FragmentManager already holds under matching tags, then shows the starting
 * index. mCurrentTab records the index last shown.
 */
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

    init {
        // restore
        val size = mFragments.size
        for (i in 0..<size) {
            val fragment = mFragments[i]
            val tag = fragment.javaClass.name
            // A tag is the class name, a dash and the list position. setFragments adds fragments
            // with the same form, so after recreation the restored instance replaces the new one
            // in the list instead of being added a second time.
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
        // An index of -1, or one past the end of the list, returns at once and leaves everything
        // unchanged, including mCurrentTab.
        if (index == -1 || index >= mFragments.size) return
        val transaction = mFragmentManager.beginTransaction()
        val size = mFragments.size
        for (i in 0..<size) {
            val fragment = mFragments[i]
            val tag = fragment.javaClass.name
            val tagIndex = String.format("%s-%s", tag, index)
            if (i == index) {
                if (!fragment.isAdded) {
                    transaction.add(mContainerViewId, fragment, tagIndex)
                } else {
                    transaction.show(fragment)
                }
            } else {
                if (fragment.isAdded && !fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
        // One commit for the add/show and all hides, executed at once so the fragment is attached
        // on return.
        transaction.commitAllowingStateLoss()
        mFragmentManager.executePendingTransactions()
        mCurrentTab = index
    }

}
