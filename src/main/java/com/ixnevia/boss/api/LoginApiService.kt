/*
 * Declares the backend HTTP calls the app makes: account login and registration, profile and
 * balance queries, withdrawals, notices and banners, SMS codes, file upload, and a third-party
 * login. Retrofit generates the implementation from the annotations, and every method is a suspend
 * function, so it must be called from a coroutine. Every method returns a ResultBean wrapping that
 * endpoint's payload type. Every POST except fileUpload is form-url-encoded, so each @Field
 * argument becomes one form parameter. The paged lists take currentPage, and their pageSize
 * defaults to 20 when a Kotlin caller leaves it out.
 */
package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ResultBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApiService {

    /**
     *  账号登录
     * phone    √	String	手机号
     * password	√	String	密码
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    suspend fun phoneLogin(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("imei") imei: String,
        @Field("isRoot") isRoot: Int,
        @Field("isBeingTraced") isBeingTraced: Int,
        @Field("isXposed") isXposed: Int,
        @Field("isVirtual") isVirtual: Int,
        @Field("isEmulator") isEmulator: Int,
        @Field("isVpn") isVpn: Int,
    ): ResultBean<AccessTokenBean>

    /**
     *  提现记录
     */
    @FormUrlEncoded
    @POST("/api/user/withdrawRecord")
    suspend fun withdrawRecord(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<UserWithdrawal>>

    /**
     *  轮播图
     */
    @FormUrlEncoded
    @POST("/api/sys/banner")
    suspend fun banner(
        @Field("position") position: Int, //广告位类型: 1-首页  2-个人中心  默认为首页
    ): ResultBean<List<BannerBean>>

    /**
     *  系统通知未读列表
     */
    @GET("/api/sys/notice")
    suspend fun notice(): ResultBean<List<BannerBean>>

    /**
     *  系统通知
     */
    @GET("/api/sys/notice")
    suspend fun newNotice(): ResultBean<NoticeBean>

    /**
     *  系统通知列表分页
     */
    @FormUrlEncoded
    @POST("/api/sys/noticeList")
    suspend fun noticeList(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20,
    ): ResultBean<PageBean<NoticeBean>>


    /**
     *  系统通知已读
     */
    @FormUrlEncoded
    @POST("/api/sys/noticeRead")
    suspend fun noticeRead(
        @Field("id") id: Int,
    ): ResultBean<Any>

    /**
     *  升级接口
     * version    √	String	升级校验版本号
     */
    @FormUrlEncoded
    @POST("/api/sys/version")
    suspend fun version(
        @Field("version") version: String, // int
        @Field("appType") appType: String = "2", // 2 小卖 1大卖
    ): ResultBean<VersionBean>

    // 获取config
    @GET("/api/sys/sysConfig")
    suspend fun sysConfig(): ResultBean<SysConfig>

    // 文件上传
    @POST("/api/sys/upload")
    suspend fun fileUpload(@Body body: RequestBody): ResultBean<FileInfo>

    /**
     *  总富登录
     * @param authCode true String 授权码
     */
    @FormUrlEncoded
    @POST("/api/user/trdLogin")
    suspend fun trdLogin(
        @Field("authCode") authCode: String,
        @Field("channel") channel: String = "1", // 1小卖
        @Field("imei") imei: String = ""
    ): ResultBean<TrdLoginInfo>

    /**
     *  总富 交易链接
     */
    @GET("/api/trd/jyUrl")
    suspend fun trdJyUrl(): ResultBean<TrdJyUrl>

    /**
     *  总富 合法链接
     */
    @GET("/api/trd/hfUrl")
    suspend fun trdHfUrl(): ResultBean<TrdJyUrl>

    /**
     *  个人资料
     */

    @GET("/api/user/userInfo")
    suspend fun userInfo(): ResultBean<UserInfoBean>

    /**
     *  账户额度信息
     */

    @GET("/api/user/userCount")
    suspend fun userCount(): ResultBean<UserCount>

    /**
     *  客户明细
     */

    @FormUrlEncoded
    @POST("/api/user/customerRecord")
    suspend fun customerRecord(
        // phone level type currentPage
        @Field("currentPage") currentPage: Int,
        @Field("level") level: Int?,
        @Field("phone") phone: String,
        @Field("type") type: Int?,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<CustomerRecord>>

    /**
     *  客户总数
     */

    @GET("/api/user/customerTotal")
    suspend fun customerTotal(): ResultBean<CustomerTotal>

    /**
     *  修改登录密码
     */

    @FormUrlEncoded
    @POST("/api/user/updatePwd")
    suspend fun updatePwd(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("code") code: String,
    ): ResultBean<Any>

    /**
     *  修改安全密码
     */

    @FormUrlEncoded
    @POST("/api/user/updatePayPwd")
    suspend fun updatePayPwd(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("code") code: String,
    ): ResultBean<Any>

    /**
     *  短信验证码发送
     * @param type  修改登录密码 updatePwd
     * @param type  修改支付密码 updatePayPwd
     */

    @FormUrlEncoded
    @POST("/api/sms/send")
    suspend fun smsSend(
        @Field("phone") phone: String,
        @Field("type") type: String,
    ): ResultBean<Any>

    /**
     *  消耗积分记录
     */

    @FormUrlEncoded
    @POST("/api/user/integralLog")
    suspend fun integralLog(
        @Field("startTime") startTime: String, // yyyy-MM-dd
        @Field("endTime") endTime: String, // yyyy-MM-dd
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<UserIntegralBean>>

    /**
     *  账户余额明细记录
     */
    @FormUrlEncoded
    @POST("/api/user/balanceLog")
    suspend fun balanceLog(
        @Field("startTime") startTime: String, // yyyy-MM-dd
        @Field("endTime") endTime: String, // yyyy-MM-dd
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<UserIntegralBean>>

    /**
     *  提现
     */
    @FormUrlEncoded
    @POST("/api/user/withdraw")
    suspend fun withdraw(
        @Field("amount") amount: String,
        @Field("busiType") busiType: Int, // 类型 1:平台账户 2:团队账户 3:余额账户
        @Field("payPassword") payPassword: String,
    ): ResultBean<Map<String, String>>

    /**
     *  余额合计
     */

    @GET("/api/user/balanceTotal")
    suspend fun balanceTotal(): ResultBean<BalanceTotal>

    /**
     *  资料上传
     */
    @FormUrlEncoded
    @POST("/api/user/idCardAuth")
    suspend fun idCardAuth(
        @Field("name") name: String,
        @Field("idCardNo") idCardNo: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("bankName") bankName: String,
        @Field("cardNo") cardNo: String,
        @Field("idCardFrontImg") idCardFrontImg: String,
        @Field("idCardBackImg") idCardBackImg: String,
        @Field("licenseUrl") licenseUrl: String,
        @Field("shopUrl") shopUrl: String,
        @Field("type") type: Int // 1:个人用户 2:个体用户 3:企业用户 4:未授信用户
    ): ResultBean<Any>

    /**
     *  客户信息上报
     */
    @GET("/api/user/upInfo")
    suspend fun upInfo(
    ): ResultBean<UpInfoVO>

    /**
     *  修改头像
     */
    @FormUrlEncoded
    @POST("/api/user/updateAvatar")
    suspend fun updateAvatar(
        @Field("avatar") avatar: String,
    ): ResultBean<Any>

    /**
     *  修改昵称
     */
    @FormUrlEncoded
    @POST("/api/user/updateName")
    suspend fun updateName(
        @Field("name") name: String,
    ): ResultBean<Any>

    /**
     *  注册
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    suspend fun register(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("invitePhone") invitePhone: String,
    ): ResultBean<Any>

    /**
     *  撤销提现
     */
    @FormUrlEncoded
    @POST("/api/user/cancelWithdraw")
    suspend fun cancelWithdraw(
        @Field("id") id: Int,
    ): ResultBean<Any>

    /**
     *  任务配置上报
     */
    @FormUrlEncoded
    @POST("/api/task/vrd")
    suspend fun taskVrd(
        @Field("timestamp") timestamp: Long,
    ): ResultBean<Any>

    /**
     *  获取openId
     * code 	√	String	微信code码 获取openId临时授权码
     */

    @FormUrlEncoded
    @POST("/api/user/getOpId")
    suspend fun getOpId(
        @Field("code") code: String,
    ): ResultBean<WeiXiBean>

    /**
     *  客户设置备注名
     * remark 	√	String	备注
     * userId 	√	Integer	用户ID
     */

    @FormUrlEncoded
    @POST("/api/user/setRemark")
    suspend fun setRemark(
        @Field("remark") remark: String,
        @Field("userId") userId: Int?,
    ): ResultBean<Any>

    /**
     *  地区直属收益明细
     */

    @FormUrlEncoded
    @POST("/api/user/areaIncomeLog")
    suspend fun areaIncomeLog(
        @Field("startTime") startTime: String, // yyyy-MM-dd
        @Field("endTime") endTime: String, // yyyy-MM-dd
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<AreaIncomeLogBean>>

    /**
     *  更新最后一次登录爆红
     */
    @GET("/api/user/upSP")
    suspend fun upSP(): ResultBean<Any>

    /**
     *  地区直属提交
     */
    @FormUrlEncoded
    @POST("/api/user/upServiceCenter")
    suspend fun upServiceCenter(
        @Field("area") area: String,
        @Field("areaCode") areaCode: String,
        @Field("name") name: String,
        @Field("phone") phone: String
    ): ResultBean<Any>
}
