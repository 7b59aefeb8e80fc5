/*
 * Declares the mall, order, gift-transfer, points, phone-recharge, payment and address HTTP
 * endpoints as one Retrofit interface, where each suspend method maps to a single request. Most
 * calls are form-encoded POSTs whose @Field parameters become body fields, while the parameterless
 * lookups are GETs, and every result comes back wrapped in ResultBean. Orders are keyed by an
 * orderSn string across the detail, cancel, confirm, transfer, sale, shipping and fill-in calls.
 * Paged lists share a currentPage argument, with pageSize defaulting to 20. The two address writes
 * send a whole fastjson JSONObject as the form body instead of single fields.
 */
package com.ixnevia.boss.api

import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.api.core.ResultBean
import com.ixnevia.boss.bean.BlTelRecharge
import com.ixnevia.boss.bean.DiscountVO
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.bean.MallCategoryBean
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.bean.MallGoodsSpecInfoBean
import com.ixnevia.boss.bean.MallPageBean
import com.ixnevia.boss.bean.MobilePayPriceVo
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.bean.PayChannel
import com.ixnevia.boss.bean.PayOrder
import com.ixnevia.boss.bean.PreSaleVO
import com.ixnevia.boss.bean.QueueTimeVO
import com.ixnevia.boss.bean.SbdAwardRecordVO
import com.ixnevia.boss.bean.SbdIntegralRecordVO
import com.ixnevia.boss.bean.ShareCode
import com.ixnevia.boss.bean.ShipRecord
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.bean.UserMobilePackage
import java.math.BigDecimal
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MallApiService {
    // 首页推荐列表(最新)
    @FormUrlEncoded
    @POST("/api/goods/homePage")
    suspend fun homePage(
        @Field("categoryId") categoryId: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 0元专区
    @FormUrlEncoded
    @POST("/api/goods/zeroPage")
    suspend fun zeroPage(
        @Field("categoryId") categoryId: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 创业机会
    @FormUrlEncoded
    @POST("/api/goods/joinPage")
    suspend fun joinPage(
        @Field("categoryId") categoryId: Int?,
        @Field("type") type: String,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 积分兑换
    @FormUrlEncoded
    @POST("/api/goods/sbdList")
    suspend fun sbdList(
        @Field("categoryId") categoryId: Int? = null,
        @Field("keywords") keywords: String? = null,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 热销
    @FormUrlEncoded
    @POST("/api/goods/hotPage")
    suspend fun hotPage(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 商品分类列表
    @GET("/api/goods/category")
    suspend fun category(): ResultBean<List<MallCategoryBean>>

    // 商品分类列表
    @GET("/api/goods/categoryAll")
    suspend fun categoryAll(): ResultBean<List<MallCategoryBean>>

    // 商品分页列表
    @FormUrlEncoded
    @POST("/api/goods/list")
    suspend fun goodsList(
        @Field("keywords") keywords: String,
        @Field("categoryId") categoryId: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<MallGoodsBean>>

    // 商品信息
    @FormUrlEncoded
    @POST("/api/goods/detail")
    suspend fun goodsDetail(
        @Field("goodsId") goodsId: Int
    ): ResultBean<MallGoodsBean>

    // 商品规格信息
    @FormUrlEncoded
    @POST("/api/goods/specn")
    suspend fun goodsSpecn(
        @Field("goodsId") goodsId: Int
    ): ResultBean<MallGoodsSpecInfoBean>

    // 商品分享编码
    @FormUrlEncoded
    @POST("/api/goods/shareCode")
    suspend fun shareCode(
        @Field("goodsId") goodsId: Int
    ): ResultBean<ShareCode>

    // 订单预览
    @FormUrlEncoded
    @POST("/api/order/preview")
    suspend fun orderPreview(
        @Field("goodsId") goodsId: Int,
        @Field("num") num: Int,
        @Field("specnId") specnId: String
    ): ResultBean<OrderDetailBean>

    // 订单预览提交(购物)
    @FormUrlEncoded
    @POST("/api/order/submit")
    suspend fun orderSubmit(
        @Field("addressId") addressId: Int?,
        @Field("comment") comment: String,
        @Field("goodsId") goodsId: Int,
        @Field("leaveMessage") leaveMessage: String,
        @Field("num") num: Int,
        @Field("specnId") specnId: String,
        @Field("type") type: Int
    ): ResultBean<OrderDetailBean>

    // 获取优惠信息
    @FormUrlEncoded
    @POST("/api/give/discount")
    suspend fun discount(
        @Field("goodsId") goodsId: Int?,
        @Field("orderSn") orderSn: String?,
        @Field("specnId") specnId: String?
    ): ResultBean<DiscountVO>

    // 取消订单
    @FormUrlEncoded
    @POST("/api/order/cancel")
    suspend fun orderCancel(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 确认订单
    @FormUrlEncoded
    @POST("/api/order/confirm")
    suspend fun orderConfirm(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 订单列表
    @FormUrlEncoded
    @POST("/api/order/list")
    suspend fun orderList(
        @Field("status") status: Int,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<MallPageBean<OrderDetailBean>>

    // 订单详情
    @FormUrlEncoded
    @POST("/api/order/detail")
    suspend fun orderDetail(
        @Field("orderSn") orderSn: String
    ): ResultBean<OrderDetailBean>

    // 转让
    @FormUrlEncoded
    @POST("/api/give/transfer")
    suspend fun transfer(
        @Field("leaveMessage") leaveMessage: String,
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 转让订单取消
    @FormUrlEncoded
    @POST("/api/give/cancelTransfer")
    suspend fun cancelTransfer(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 领取
    @FormUrlEncoded
    @POST("/api/give/receiveOrder")
    suspend fun receiveOrder(
        @Field("dealType") dealType: Int?,
        @Field("giveStatus") giveStatus: Int?,
        @Field("ownStatus") ownStatus: Int?,
        @Field("saleStatus") saleStatus: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<MallPageBean<GiftOrderDetailBean>>

    // 赠送
    @FormUrlEncoded
    @POST("/api/give/giveOrder")
    suspend fun giveOrder(
        @Field("status") status: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<MallPageBean<GiftOrderDetailBean>>

    // 赠送订单详细
    @FormUrlEncoded
    @POST("/api/give/giveOrderDetail")
    suspend fun giveOrderDetail(
        @Field("orderSn") orderSn: String
    ): ResultBean<OrderDetailBean>

    // 赠送订单取消
    @FormUrlEncoded
    @POST("/api/give/cancelOrder")
    suspend fun cancelOrder(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 预售订单
    @FormUrlEncoded
    @POST("/api/give/preSale")
    suspend fun preSale(
        @Field("orderSn") orderSn: String
    ): ResultBean<PreSaleVO>

    // 预售订单发售
    @FormUrlEncoded
    @POST("/api/give/sale")
    suspend fun sale(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 预售订单发售取消
    @FormUrlEncoded
    @POST("/api/give/cancelSale")
    suspend fun cancelSale(
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 订单发货
    @FormUrlEncoded
    @POST("/api/give/sendShip")
    suspend fun sendShip(
        @Field("addressId") addressId: Int?,
        @Field("orderSn") orderSn: String
    ): ResultBean<Any>

    // 订单填写信息
    @FormUrlEncoded
    @POST("/api/order/fillInfo")
    suspend fun fillInfo(
        @Field("orderSn") orderSn: String,
        @Field("phone") phone: String?,
        @Field("receiptImg") receiptImg: String?,
        @Field("signStr") signStr: String
    ): ResultBean<Any>

    // 订单填写信息详情
    @FormUrlEncoded
    @POST("/api/order/fillInfoDetail")
    suspend fun fillInfoDetail(
        @Field("orderSn") orderSn: String
    ): ResultBean<UserMobilePackage>

    // 话费充值
    // 话费套餐价格列表
    @GET("/api/mobile/priceList")
    suspend fun priceList(): ResultBean<List<MobilePayPriceVo>>

    // 提交话费充值订单
    @FormUrlEncoded
    @POST("/api/mobile/order")
    suspend fun mobileOrder(
        @Field("cardNum") cardNum: BigDecimal,
        @Field("phone") phone: String
    ): ResultBean<PayOrder>

    // 积分兑换 积分记录列表
    @FormUrlEncoded
    @POST("/api/sbd/record")
    suspend fun sbdRecord(
        @Field("changeType") changeType: Int?,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<SbdIntegralRecordVO>>

    // 订单排队时间
    @FormUrlEncoded
    @POST("/api/sbd/queueTime")
    suspend fun queueTime(
        @Field("id") id: Int
    ): ResultBean<QueueTimeVO>

    // 订单记录列表
    @FormUrlEncoded
    @POST("/api/sbd/orderRecord")
    suspend fun orderRecord(
        @Field("changeType") changeType: Int?,
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?,
        @Field("status") status: Int?,
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<SbdAwardRecordVO>>

    // 注销账号
    @GET("/api/user/accountOff")
    suspend fun accountOff(): ResultBean<Any>

    // 支付订单
    @FormUrlEncoded
    @POST("/api/pay/order")
    suspend fun orderPay(
        @Field("amount") amount: String,
        @Field("balance") balance: String?=null,
        @Field("integral") integral: String?=null,
        @Field("orderNo") orderNo: String?=null,
        @Field("payWay") payWay: String?=null,
        @Field("phone") phone: String?=null,
        @Field("orderType") orderType: Int = 1,
        @Field("tradeType") tradeType: String = "APP"
    ): ResultBean<PayOrder>

    // 支付通道
    @FormUrlEncoded
    @POST("/api/pay/channel")
    suspend fun payChannel(
        @Field("appType") appType: String="android"
    ): ResultBean<List<PayChannel>>

    // 支付查询
    @FormUrlEncoded
    @POST("/api/pay/query")
    suspend fun payQuery(
        @Field("orderNo") orderNo: String
    ): ResultBean<PayOrder>

    // 地址保存
    @FormUrlEncoded
    @POST("/api/address/add")
    suspend fun addressSave(@FieldMap shopAddressBean: JSONObject): ResultBean<Any>

    // 地址更新
    @FormUrlEncoded
    @POST("/api/address/update")
    suspend fun addressUpdate(@FieldMap shopAddressBean: JSONObject): ResultBean<Any>

    // 地址获取默认
    @GET("/api/address/getDefault")
    suspend fun addressGetDefault(): ResultBean<ShopAddressBean?>

    // 地址列表
    @GET("/api/address/list")
    suspend fun addressList(): ResultBean<List<ShopAddressBean>>

    // 地址删除
    @FormUrlEncoded
    @POST("/api/address/delete")
    suspend fun addressDelete(
        @Field("id") id: Int
    ): ResultBean<Any>

    //  话费充值订单列表
    @FormUrlEncoded
    @POST("/api/mobile/recharge/list")
    suspend fun rechargeList(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<BlTelRecharge>>

    // 物流记录
    @FormUrlEncoded
    @POST("/api/order/shipRecord")
    suspend fun shipRecord(
        @Field("orderSn") orderSn: String
    ): ResultBean<ShipRecord>

    // 话费套餐订单列表
    @FormUrlEncoded
    @POST("/api/order/mobilePackagePage")
    suspend fun mobilePackagePage(
        @Field("currentPage") currentPage: Int,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<MallPageBean<GiftOrderDetailBean>>

    /**
     * Plain GET with no query or body, so every call sends the same request and returns the same
     * shape as category(), a ResultBean holding a list of MallCategoryBean that may be empty.
     */
    @GET("/api/goods/sbdCategory")
    suspend fun sbdCategory(): ResultBean<List<MallCategoryBean>>

    /**
     * Pairs with sbdCategory the way categoryAll pairs with category, on its own path; since
     * neither takes an argument, the caller picks which list it gets only by which method it
     * calls.
     */
    @GET("/api/goods/sbdCategoryAll")
    suspend fun sbdCategoryAll(): ResultBean<List<MallCategoryBean>>
}
