/*
 * Shows the user's membership tier and, in a second mode, the upgrade tasks for the next tier.
 * initData fetches the upgrade info once and maps the level to a text color, gradient, icon and
 * names. The level is the current one, or one step higher in next mode. It then writes these into
 * the view binding. In current mode the bottom button opens a new instance of this screen in next
 * mode. In next mode it shows task progress bars and attaches a click action only when the targets
 * are met.
 */
package com.ixnevia.boss.ui.activity.user

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.bean.UserLevelEnum
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.getUserLevelEnum
import com.ixnevia.boss.databinding.ActivityVipUpInfoBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.utils.Utils

/**
 * The two mode labels: model is compared against them, and its value is also shown as-is in
 * tvLevelDd.
 */
private const val MODEL_CURRENT = "当前等级"
private const val MODEL_NEXT = "等待升级"
/**
 * Level used for the tier above BOSS; it is not a UserLevelEnum entry and is only produced by the
 * next-mode step-up below.
 */
private const val VIP_LEVEL_QXFFS = 99

class VipUpInfoActivity : BaseActivity<ActivityVipUpInfoBinding>() {
    /**
     * Mode of this screen, read through InjectBundle; a next-mode instance is started with the
     * extra "model" set to MODEL_NEXT.
     */
    private val model by InjectBundle { MODEL_CURRENT }

    /**
     * Only adjusts the status bar; all content is filled in later by initData.
     */
    override fun initView() {
        Utils.invasionStatusBar(this)
    }

    override fun initData() {
        launchUI({
            // A null payload becomes a FirmException with a message, so the block stops before any
            // view is touched and upInfo is non-null from here on.
            val upInfo = getLoginApi().upInfo().toData() ?: throw FirmException("等级信息获取失败")
            // Converted once and reused for the top corners of every gradient.
            val topCornerRadius = 10.dp.toFloat()
            var level = getUserLevelEnum(upInfo.currLevel).level
            // In next mode the level is raised one step so the screen shows the target tier:
            // MEMBER becomes AGENT, AGENT becomes BOSS, and any other level, including BOSS,
            // becomes VIP_LEVEL_QXFFS.
            if (MODEL_NEXT == model) {
                if (level == UserLevelEnum.MEMBER.level) {
                    level = UserLevelEnum.AGENT.level
                } else if (level == UserLevelEnum.AGENT.level) {
                    level = UserLevelEnum.BOSS.level
                } else {
                    level = VIP_LEVEL_QXFFS
                }
            }
            // Values kept if level matches none of the four branches: no background, empty names,
            // color 0 and icon resource 0.
            var bg: Drawable? = null
            var vipName = ""
            var levelName = ""
            var textColor = 0
            var levelIconRes = 0
            // Each branch sets a text color, a left-to-right two-color gradient and an icon.
            // levelName is the tier after the shown one and is used only in the current-mode
            // button text.
            if (level == UserLevelEnum.MEMBER.level) {
                textColor = Color.parseColor("#403D3D")
                bg = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#FFDBE7"), Color.parseColor("#FF537C")
                    )
                ).apply {
                    // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top two corners are rounded.
                    cornerRadii = floatArrayOf(topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, 0f, 0f, 0f, 0f)
                }
                vipName = UserLevelEnum.MEMBER.levelName
                levelName = UserLevelEnum.AGENT.levelName
                levelIconRes = R.mipmap.icon_vip_level_1
            } else if (level == UserLevelEnum.AGENT.level) {
                textColor = Color.parseColor("#804C34")
                bg = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#FFF3E1"), Color.parseColor("#D0AB89")
                    )
                ).apply {
                    cornerRadii = floatArrayOf(topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, 0f, 0f, 0f, 0f)
                }
                vipName = UserLevelEnum.AGENT.levelName
                levelName = UserLevelEnum.BOSS.levelName
                levelIconRes = R.mipmap.icon_vip_level_2
            } else if (level == UserLevelEnum.BOSS.level) {
                textColor = Color.parseColor("#681B7B")
                bg = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#F1E1FF"), Color.parseColor("#AD89D0")
                    )
                ).apply {
                    cornerRadii = floatArrayOf(topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, 0f, 0f, 0f, 0f)
                }
                vipName = UserLevelEnum.BOSS.levelName
                levelName = "区县服务中心"
                levelIconRes = R.mipmap.icon_vip_level_3
            } else if (level == VIP_LEVEL_QXFFS) {
                textColor = Color.parseColor("#703001")
                bg = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#FFE0D1"), Color.parseColor("#E99163")
                    )
                ).apply {
                    cornerRadii = floatArrayOf(topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius, 0f, 0f, 0f, 0f)
                }
                vipName = "区县服务中心"
                levelName = "区县服务中心"
                levelIconRes = R.mipmap.icon_vip_level_4
            }
            // Applied after the branch so all four tiers share one set of view assignments.
            vb.viewBg1.background = bg
            vb.ivVip.setImageResource(levelIconRes)
            vb.tvLevelDd.text = model
            vb.titleBar.setTitleStr(vipName)
            vb.tvVipName.text = vipName
            vb.tvVipName.setTextColor(textColor)
            vb.tvVipDesc.setTextColor(textColor)
            vb.tvLevelGoTask.setTextColor(textColor)
            vb.tvLevelDd.setTextColor(textColor)

            // Current mode hides both task rows and turns the button into a link to the next tier.
            if (MODEL_CURRENT == model) {
                vb.llTask1.visibility = View.GONE
                vb.llTask2.visibility = View.GONE
                vb.tvLevelNext.text = "升级下一等级：${levelName}"
                vb.tvLevelNext.setOnClickListener {
                    // Starts a new instance of this activity in next mode rather than changing
                    // this one, so the current-level screen stays below it.
                    startActivity(Intent(this@VipUpInfoActivity, VipUpInfoActivity::class.java).apply {
                        putExtra("model", MODEL_NEXT)
                    })
                }
            } else {
                // At the top target tier only one task is shown: the count of valid direct users.
                if (VIP_LEVEL_QXFFS == level) {
                    vb.llTask1.visibility = View.VISIBLE
                    vb.llTask2.visibility = View.GONE
                    vb.tvUpVipTitle.text = "服务中心升级任务"
                    vb.tvUpVipDesc.text = "完成任务即可申请区县服务中心"
                    vb.tvLevelNext.text = "去申请区县服务中心"
                    vb.tvTaskTitle1.text = "培养${upInfo.upValidNum}名直推服务商"
                    // Max is the target count and progress is the current count; for example, 3 of
                    // 5 fills 60 percent of the bar, with the text 3/5.
                    vb.pbProgress1.max = upInfo.upValidNum
                    vb.pbProgress1.progress = upInfo.currValidNum
                    vb.tvProgress1.text = "${upInfo.currValidNum}/${upInfo.upValidNum}"

                    // Below the target count no listener is set, so the button does nothing when
                    // tapped.
                    if(upInfo.currValidNum >= upInfo.upValidNum) {
                        vb.tvLevelNext.setOnClickListener {
                            startActivity(Intent(this@VipUpInfoActivity, SubmitQxffsActivity::class.java))
                        }
                    }
                } else {
                    vb.llTask1.visibility = View.VISIBLE
                    vb.llTask2.visibility = View.VISIBLE
                    // Lower target tiers need both tasks: the count of valid users and the order
                    // amount.
                    vb.tvUpVipDesc.text = "同时完成两个任务即可升级"
                    vb.tvLevelNext.text = "立即升级"
                    // 个人累计直推
                    vb.tvTaskTitle1.text = "个人累计直推${upInfo.upValidNum}名有效用户"
                    vb.pbProgress1.max = upInfo.upValidNum
                    vb.pbProgress1.progress = upInfo.currValidNum
                    vb.tvProgress1.text = "${upInfo.currValidNum}/${upInfo.upValidNum}"
                    // 个人累计订单
                    vb.tvTaskTitle2.text = "个人累计订单金额达${upInfo.upAmount.formatPrice()}元及以上"
                    // Amounts are moved two decimal places right so the integer progress bar works
                    // in hundredths; for example, 1999.50 becomes 199950 and 250.00 becomes 25000.
                    vb.pbProgress2.max = upInfo.upAmount.movePointRight(2).toInt()
                    vb.pbProgress2.progress = upInfo.currAmount.movePointRight(2).toInt()
                    vb.tvProgress2.text = "${upInfo.currAmount.formatPrice()}/${upInfo.upAmount.formatPrice()}"

                    // The click listener is only attached once both targets are reached.
                    if(upInfo.currValidNum >= upInfo.upValidNum && upInfo.currAmount >= upInfo.upAmount) {
                        // Even with both targets met, only an AGENT target (a MEMBER stepping up)
                        // gets the confirmation dialog; a BOSS target gets no click action here.
                        if(UserLevelEnum.AGENT.level == level) vb.tvLevelNext.setOnClickListener {
                            showAlertDialog {
                                message(message = "本人知晓并愿意遵守平台规则，通过分享商品或者分享服务赚钱，申请开通平台服务商系统。")
                                // The negative button has an empty handler, so nothing is
                                // requested when the user declines.
                                negativeButton { }
                                positiveButton(text = "同意申请") {
                                    // On confirm, a second request runs with its own ApiObserver
                                    // on mContext. The success toast appears only if
                                    // upSP().toData() returns without throwing.
                                    launchUI({
                                        getLoginApi().upSP().toData()
                                        toastMessageLong("申请成功,等待后台审核")
                                    }, ApiObserver(mContext))
                                }
                            }
                        }
                    }
                }
            }
        }, ApiObserver(mThis))
    }
}
