/*
 * Hosts an IBXFragment built from the intent's "url" extra inside R.id.frame_layout, after
 * initialising the IBX SDK with the application. Back key presses go to the fragment instead of
 * the activity.
 */
package com.ixnevia.boss.ui.activity.task

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.aiyingli.ibxmodule.IBXFragment
import com.aiyingli.ibxmodule.IBXSdk
import com.ixnevia.boss.R
import com.yanzhenjie.sofia.Utils

class IbxTaskDetailActivity : FragmentActivity() {

 private var mIBXFragment: IBXFragment? = null

 override fun onCreate(savedInstanceState: Bundle?) {
   super.onCreate(savedInstanceState)

   Utils.setStatusBarDarkFont(this, true)

   setContentView(R.layout.activity_fragment)
   IBXSdk.getInstance().initApplication(application)
   // Null when the intent has no extras or no "url" entry, and it is passed on as is.
   val urlString = intent?.extras?.getString("url")
   mIBXFragment = IBXFragment.getInstance(urlString)
   supportFragmentManager.beginTransaction().apply {
    replace(R.id.frame_layout, mIBXFragment!!)
    this.commit()
   }
 }

 override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
  if (keyCode == KeyEvent.KEYCODE_BACK) {
   mIBXFragment?.onKeyDown(keyCode, event)
   // Back is consumed even when the fragment is null, so the default back handling never runs for
   // this key.
   return true
  }
  return super.onKeyDown(keyCode, event)
 }
}
