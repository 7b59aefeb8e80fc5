/*
 * Declares the HTTP endpoints for placing an order, checking an address, listing cities and
 * numbers, and paging order records, as Retrofit suspend calls. Every method is a GET, so each
 * argument, including the order's identity and address fields, travels in the query string. Each
 * result is wrapped in ResultBean, and order and checkAddress leave the payload untyped as Any.
 */
package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ResultBean
import com.ixnevia.boss.bean.City
import com.ixnevia.boss.bean.NumberListVO
import com.ixnevia.boss.bean.OpcardRecordVO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * KAI_KA_API_SERVICE builds the instance with ApiHelper.create. Because each path starts with a
 * slash, Retrofit resolves it from the host root of the base URL. The defaults page = 1 and
 * pageSize = 20 apply only when Kotlin callers leave those arguments out.
 */
interface KaiKaApiService {
    /**
     * 下单
     */
    @GET("/api/open/order")
    suspend fun order(@Query("orderSn") orderSn: String,
              @Query("address") address: String,
              @Query("addressCityCode") addressCityCode: Int,
              @Query("cerNo") cerNo: String,
              @Query("eparchyCode") eparchyCode: Int,
              @Query("provinceCode") provinceCode: Int,
              @Query("servnumber") servnumber: String,
              @Query("telno") telno: String,
              @Query("userName") userName: String): ResultBean<Any>;

    /**
     * 校验地址
     */
    @GET("/api/open/checkAddress")
    suspend fun checkAddress(@Query("provinceCode") provinceCode: Int,
                     @Query("eparchyCode") eparchyCode: Int,
                     @Query("address") address: String,
                     @Query("servnumber") servnumber: String): ResultBean<Any>;


    /**
     * 城市接口
     */
    @GET("/api/open/cityList")
    suspend fun cityList(): ResultBean<List<City>>;

    /**
     * 城市列表
     */
    @GET("/api/open/jdCityList")
    suspend fun jdCityList(): ResultBean<List<City>>;

    /**
     * 号码列表
     * @param cityCode 城市编码 必填
     * @param page 页码 非必填
     */
    @GET("/api/open/numberList")
    suspend fun numberList(@Query("cityCode") cityCode: Int, @Query("page") page: Int = 1): ResultBean<List<NumberListVO>>

    /**
     * 获取申请记录
     * @param currentPage 页码
     * @param pageSize 每页多少条 默认20条
     */
    @GET("/api/open/orderPage")
    suspend fun orderPage(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int = 20): ResultBean<PageBean<OpcardRecordVO>>
}
