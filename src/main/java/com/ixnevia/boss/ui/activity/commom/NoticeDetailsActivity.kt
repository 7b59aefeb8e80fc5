/*
 * Shows the name, time and content of one notice, read from the "notice" extra that
 * NoticeActivity's adapter puts on the intent.
 */
package com.ixnevia.boss.ui.activity.commom

import com.ixnevia.boss.api.NoticeBean
import com.ixnevia.boss.databinding.ActivityMessageDetailsBinding
import com.ixnevia.boss.ui.base.BaseActivity

/**
 * 描述：通知详情
 */
class NoticeDetailsActivity : BaseActivity<ActivityMessageDetailsBinding>() {

    private val mNoticeBean by lazy {
        // A missing intent or extra falls back to an empty NoticeBean, so the bean itself is never
        // null.
        intent?.extras?.getParcelable<NoticeBean>("notice") ?: NoticeBean()
    }

    override fun initView() {
        vb.titleView.setTitleStr("通知详情")

        vb.tvMsgTitle.text = mNoticeBean.name
        vb.txMsgDate.text = mNoticeBean.addTime
        vb.tvContent.text = mNoticeBean.content
    }
}
