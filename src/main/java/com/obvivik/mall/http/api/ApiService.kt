/*
 * Declares the mall backend's HTTP endpoints for Retrofit, which builds the implementation. Each
 * path is relative to the Retrofit base URL. Most methods POST, and those marked @FormUrlEncoded
 * send their @Field and @FieldMap values as a form body. Methods with no parameters leave that
 * annotation off, since Retrofit rejects a form-encoded method that has no fields. Every response
 * except downloadFile is parsed into BaseResponse<T> and returned as an RxJava Observable, and the
 * request only goes out once something subscribes. downloadFile instead GETs an absolute @Url with
 * @Streaming, so the raw ResponseBody is read as a stream rather than held in memory.
 */
package com.obvivik.mall.http.api

import com.obvivik.mall.entity.address.AddressEntity
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.entity.ask.AskAnswerDetailEntity
import com.obvivik.mall.entity.ask.AskAnswerEntity
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BrowseRecordEntity
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartCountEntitiy
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.entity.common.ClassifyLeftEntity
import com.obvivik.mall.entity.common.ClassifyRightEntity
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.CustomerEntity
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.entity.common.MineEntity
import com.obvivik.mall.entity.common.MyCollectEntity
import com.obvivik.mall.entity.common.RegisterEntity
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.entity.home.ActionGoodsEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import com.obvivik.mall.entity.order.OrderDetailEntity
import com.obvivik.mall.entity.order.OrderEntity

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    /**
     * 发送验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/app_send_sms.htm")
    fun sendSms(@Field("mobile") mobile: String?, @Field("type") type: String?): Observable<BaseResponse<CodeEntity>>

    /**
     * 校验验证码
     *
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/code_check_login.htm")
    fun checkLoginByCode(@Field("mobile") mobile: String?, @Field("code") code: String?): Observable<BaseResponse<LoginEntity>>

    /**
     * 登录
     *
     * @param mobile
     * @param psw
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/check_login.htm")
    fun login(@Field("username") mobile: String?, @Field("password") psw: String?): Observable<BaseResponse<LoginEntity>>

    /**
     * 用户注册
     *
     * @param mobile
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/regist_by_mobile.htm")
    fun registerByMobile(@Field("mobile") mobile: String?, @Field("code") code: String?, @Field("password") password: String?): Observable<BaseResponse<RegisterEntity>>

    /**
     * 忘记密码
     *
     * @param mobile
     * @param code
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/retrieve_password.htm")
    fun retrievePassword(@Field("mobile") mobile: String?, @Field("code") code: String?, @Field("newPassword") newPassword: String?): Observable<BaseResponse<LoginEntity>>

    /**
     * 商品搜索
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods.htm")
    fun searchGoods(@FieldMap map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>

    /**
     * 商品分类查询
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods_by_cid.htm")
    fun searchGoodsByCategoryQuery(@FieldMap map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>

    /**
     * 商品品牌查询
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods_by_brand.htm")
    fun searchGoodsByBrand(@FieldMap map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>

    /**
     * 找同款、想要这个方
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/to_demand_record.htm")
    fun submitDemandRecord(@FieldMap map: Map<String, String>?): Observable<BaseResponse<BuyEntity>>

    /**
     * 保存处方
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/app_save_Rxrecord.htm")
    fun saveRxRecord(@FieldMap map: Map<String, String>?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 新增/收藏商品
     *
     * @param goods_info_id
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/save_goods_atte.htm")
    fun saveGoodsAttention(@Field("goods_info_id") goods_info_id: String?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 我的关注列表
     *
     * @param goods_type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/my_follow_list.htm")
    fun getMyFollowList(@Field("goods_type") goods_type: String?, @Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?): Observable<BaseResponse<MyCollectEntity>>

    /**
     * 删除关注
     *
     * @param followIds
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/batch_delete_follow.htm")
    fun batchDeleteFollow(@Field("followIds") followIds: LongArray?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 首页数据
     *
     * @return
     */
    @POST("kzj/api/app_index.htm")
    fun getHome(): Observable<BaseResponse<HomeEntity>>

    /**
     * 男科首页数据
     *
     * @return
     */
    @POST("kzj/api/app_nanke_index.htm")
    fun getNankeHome(): Observable<BaseResponse<HomeEntity>>

    /**
     * 获取版本
     *
     * @param systemType
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/gain_newest_apk.htm")
    fun getLatestVersion(@Field("systemType") systemType: String?): Observable<BaseResponse<VersionEntity>>

    /**
     * 获取购物车推荐商品
     *
     * @param pageNo
     * @param pageSize
     * @param c_id
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods_by_cid.htm")
    fun getCartRecommend(@Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?, @Field("c_id") c_id: String?): Observable<BaseResponse<CartRecommendEntity>>
    /**
     * 首页热门推荐
     *
     * @param pageNo
     * @param pageSize
     * @param c_id
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods_by_cid.htm")
    fun searchGoodsByCategory(@Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?, @Field("c_id") c_id: String?): Observable<BaseResponse<HomeRecommendEntity>>

    /**
     * 商品详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/get_goods_info.htm")
    fun getGoodsDetail(@FieldMap map: Map<String, String>?): Observable<BaseResponse<GoodsDetailEntity>>


    /**
     * 商品详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/get_goods_info.htm")
    fun getGoodsDetailFields(@FieldMap map: Map<String, String>?): Observable<BaseResponse<GoodsDetailEntity>>

    /**
     * 商品详情与关联商品
     *
     * @param relationKey
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_goods_by_relation.htm")
    fun searchGoodsByRelation(@Field("relationKey") relationKey: String?): Observable<BaseResponse<ActionGoodsEntity>>


    /**
     * 获取我的浏览记录
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/my_browserecord_list.htm")
    fun getBrowseRecords(@Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?): Observable<BaseResponse<BrowseRecordEntity>>

    /**
     * 获取搜索需要用到的一级分类
     *
     * @return
     */
    @POST("kzj/api/get_category_one.htm")
    fun getClassifyLeft(): Observable<BaseResponse<ClassifyLeftEntity>>

    /**
     * 获取搜索分类右侧展示
     *
     * @param c_id
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/search_Category_by_cid.htm")
    fun searchCategoryById(@Field("c_id") c_id: Int?): Observable<BaseResponse<ClassifyRightEntity>>

    /**
     * 购物车商品数量
     *
     * @return
     */
    @POST("kzj/api/user_voucher/shopping_cart_count.htm")
    fun getShopCartCount(): Observable<BaseResponse<CartCountEntitiy>>

    /**
     * 购物车列表
     *
     * @return
     */
    @POST("kzj/api/my_shop_cart.htm")
    fun getShopCart(): Observable<BaseResponse<CartEntity>>

    /**
     * 加入购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/add_product_toShopCar.htm")
    fun addToShopCart(@FieldMap map: Map<String, String>?): Observable<BaseResponse<CartCountEntitiy>>

    /**
     * 修改购物车商品数量
     *
     * @param shopping_cart_id
     * @param goods_num
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/change_shop_cart.htm")
    fun changeShopCart(@Field("shopping_cart_id") shopping_cart_id: String?, @Field("goods_num") goods_num: String?): Observable<BaseResponse<CartEntity>>

    /**
     * 删除购物车商品
     *
     * @param shopping_cart_ids
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/delete_shop_cart.htm")
    fun deleteShopCart(@Field("shopping_cart_ids") shopping_cart_ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 购物车马上购买
     *
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/app_shop_submit.htm")
    fun prepareShopOrder(@Field("shopping_cart_ids") shopping_cart_ids: LongArray?): Observable<BaseResponse<BuyEntity>>

    /**
     * 商品马上购买
     *
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/buy_now.htm")
    fun buyNow(@FieldMap map: Map<String, String>?): Observable<BaseResponse<BuyEntity>>

    /**
     * 确认订单
     *
     * @param shoppingCartIds
     * @param pay
     * @param remark
     * @param addressId
     * @param shopSumPrice
     * @param shopSumShipping
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/submitOrder.htm")
    fun submitOrder(@Field("shoppingCartIds") shoppingCartIds: LongArray?, @Field("pay") pay: String?, @Field("remark") remark: String?, @Field("addressId") addressId: String?, @Field("shopSumPrice") shopSumPrice: String?, @Field("shopSumshipping") shopSumShipping: String?): Observable<BaseResponse<ConfirmOrderEntity>>

    /**
     * 我的页面
     *
     * @return
     */
    @POST("kzj/api/user_voucher/user_index.htm")
    fun getMine(): Observable<BaseResponse<MineEntity>>

    /**
     * 用户信息
     *
     * @return
     */
    @POST("kzj/api/user_voucher/customerInfo.htm")
    fun getCustomerInfo(): Observable<BaseResponse<CustomerEntity>>

    /**
     * 修改用户信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/update_customerInfo.htm")
    fun updateCustomerInfo(@FieldMap map: Map<String, String>?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 获取省
     *
     * @return
     */
    @POST("kzj/api/get_all_province.htm")
    fun getProvinces(): Observable<BaseResponse<ProvinceEntity>>

    /**
     * 获取城市
     *
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/get_all_citybypid.htm")
    fun getCities(@Field("provinceId") provinceId: String?): Observable<BaseResponse<CityEntity>>

    /**
     * 获取区县
     *
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/get_all_districtbycid.htm")
    fun getDistricts(@Field("cityId") cityId: String?): Observable<BaseResponse<DistrictEntity>>

    /**
     * 我的地址
     *
     * @return
     */
    @POST("kzj/api/user_voucher/my_address.htm")
    fun getAddresses(): Observable<BaseResponse<AddressEntity>>

    /**
     * 删除地址
     *
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/delete_address_by_id.htm")
    fun deleteAddress(@Field("addressId") addressId: String?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 创建地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/addOrUpdate_address.htm")
    fun saveAddress(@FieldMap map: Map<String, String>?): Observable<BaseResponse<CreateAddressEntity>>

    /**
     * 获取订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/my_order_list.htm")
    fun getOrders(@FieldMap map: Map<String, String>?): Observable<BaseResponse<OrderEntity>>

    /**
     * 获取订单详情
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/order_info.htm")
    fun getOrderDetail(@Field("orderId") orderId: String?): Observable<BaseResponse<OrderDetailEntity>>

    /**
     * 获取支付宝字符串
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/ali_pay_str.htm")
    fun getAliPayStr(@Field("orderId") orderId: String?): Observable<BaseResponse<AliPayKeyEntity>>

    /**
     * 确认收货
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/take_delivery.htm")
    fun confirmTakeDelivery(@Field("orderId") orderId: String?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 保存提问
     *
     * @param cat_id
     * @param q_name
     * @param user_age
     * @param user_sex
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/save_interlucation.htm")
    fun saveInterlucation(@Field("cat_id") cat_id: String?, @Field("q_name") q_name: String?, @Field("user_age") user_age: String?, @Field("user_sex") user_sex: String?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 获取问答列表
     *
     * @param q_status
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/interlucation_list.htm")
    fun getAskAnswerList(@Field("q_status") q_status: String?, @Field("pageNo") pageNo: Int?, @Field("pageSize") pageSize: Int?): Observable<BaseResponse<AskAnswerEntity>>

    /**
     * 获取问答类型
     *
     * @return
     */
    @POST("kzj/api/interlucation_.htm")
    fun getAskAnswerTypes(): Observable<BaseResponse<AskAnswerTypeEntity>>

    /**
     * 批量删除我的浏览记录
     *
     * @param like_ids
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/user_voucher/batch_delete_browserecord.htm")
    fun batchDeleteBrowseRecord(@Field("like_ids") like_ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 删除全部浏览记录
     *
     * @return
     */
    @POST("kzj/api/user_voucher/delete_all_browserecord.htm")
    fun deleteAllBrowseRecords(): Observable<BaseResponse<SimpleResultEntity>>

    /**
     * 根据问答id获取详情
     *
     * @param qId
     * @return
     */
    @FormUrlEncoded
    @POST("kzj/api/interlucation_info.htm")
    fun getAskAnswerDetail(@Field("qId") qId: String?): Observable<BaseResponse<AskAnswerDetailEntity>>

    /**
     * 下载文件
     *
     * @param url
     * @return
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Observable<ResponseBody>
}
