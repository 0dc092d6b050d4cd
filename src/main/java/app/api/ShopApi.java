package app.api;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.bean.AddressDetailBean;
import com.obmetia.shophuangjinyu.bean.AddressListBean;
import com.obmetia.shophuangjinyu.bean.AuthBean;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.BannerDetailBean;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.ChildCategoryBean;
import com.obmetia.shophuangjinyu.bean.CityListBean;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.CustomerBean;
import com.obmetia.shophuangjinyu.bean.DistrictListBean;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.FollowgoodsBean;
import com.obmetia.shophuangjinyu.bean.ForgetBean;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;
import com.obmetia.shophuangjinyu.bean.HomeListBean;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;
import com.obmetia.shophuangjinyu.bean.ManualBean;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderCommitBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.bean.OrderInfoBean;
import com.obmetia.shophuangjinyu.bean.OrderListBean;
import com.obmetia.shophuangjinyu.bean.OrderReturnDetailBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.PayOrderWxBean;
import com.obmetia.shophuangjinyu.bean.PrizeBean;
import com.obmetia.shophuangjinyu.bean.ProvinceListBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;
import com.obmetia.shophuangjinyu.bean.ShopsListBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;
import com.obmetia.shophuangjinyu.bean.WalletListBean;
import com.obmetia.shophuangjinyu.bean.WithdrawBean;

import app.base.network.WeakParamMap;

import g.a.v;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ShopApi {
    @GET("banner")
    v<BaseBean<BannerBean>> fetchBanners();

    @GET("recruitment")
    v<BaseBean<RecruitmentListBean>> fetchRecruitments();

    @GET("category")
    v<BaseBean<ClassifyBean>> fetchCategories();

    @GET("base/baseData")
    v<BaseBean<BaseDataBean>> fetchBaseData();

    @GET("awards")
    v<BaseBean<LotteryListBean>> fetchLotteryList();

    @GET("code")
    v<BaseBean<RecruitCodeBean>> fetchRecruitCode();

    @GET("notice")
    v<BaseBean<NoticeBean>> fetchNotices();

    /**
     * Filter and paging keys come only from the map, so a key left out of the map is not sent at
     * all.
     */
    @GET("order")
    v<BaseBean<OrderListBean>> fetchOrders(@QueryMap WeakParamMap map);

    @GET("returndetail")
    v<BaseBean<OrderReturnDetailBean>> fetchReturnDetail(@Query("orderno") String orderno);

    @GET("exchange")
    v<BaseBean<EmptyBean>> exchangePoints(@QueryMap WeakParamMap map);

    @GET("goods")
    v<BaseBean<GoodsListBean>> fetchGoods(@QueryMap WeakParamMap map);

    @GET("get-manual")
    v<BaseBean<ManualBean>> fetchManual();

    /**
     * The argument is sent as "orderno", the same key fetchReturnDetail and cancelOrder use.
     * fetchOrderInfo uses "order_id" instead.
     */
    @GET("orderdetail")
    v<BaseBean<OrderDetailBean>> fetchOrderDetail(@Query("orderno") String orderId);

    @GET("ncpgoods")
    v<BaseBean<GoodsListBean>> fetchNcpGoods(@QueryMap WeakParamMap map);

    @GET("privatepolicy")
    v<BaseBean<SinglePageBean>> fetchPrivacyPolicy();

    @GET("page-info")
    v<BaseBean<SinglePageBean>> fetchPageInfo(@Query("sign_type") String signType);

    /**
     * The reply is parsed into SetPsBean, the same bean as login, while registerV2 returns only
     * EmptyBean.
     */
    @FormUrlEncoded
    @POST("register")
    v<BaseBean<SetPsBean>> register(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("login")
    v<BaseBean<SetPsBean>> login(@FieldMap WeakParamMap map);

    @GET("myinfo")
    v<BaseBean<UserInfoBean>> fetchMyInfo();

    @FormUrlEncoded
    @POST("unfollow")
    v<BaseBean<EmptyBean>> unfollow(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("returngoods")
    v<BaseBean<EmptyBean>> returnGoods(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("order/order-fee-apply")
    v<BaseBean<EmptyBean>> applyOrderFee(@FieldMap WeakParamMap map);

    /**
     * This is a different path from register, and the reply carries no data.
     */
    @FormUrlEncoded
    @POST("registerv2")
    v<BaseBean<EmptyBean>> registerV2(@FieldMap WeakParamMap map);

    @GET("customer")
    v<BaseBean<CustomerBean>> fetchCustomer(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("draw")
    v<BaseBean<DrawBean>> drawPrize(@FieldMap WeakParamMap map);

    @GET("myaward")
    v<BaseBean<PrizeBean>> fetchMyAwards(@QueryMap WeakParamMap map);

    @GET("regimen")
    v<BaseBean<HealthNewListBean>> fetchHealthRegimens(@QueryMap WeakParamMap map);

    @GET("regimentitle")
    v<BaseBean<HealthClassifyBean>> fetchHealthClassifies(@QueryMap WeakParamMap map);

    @GET("regimenvideo")
    v<BaseBean<HealthVideoListBean>> fetchHealthVideos(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("cart")
  v<BaseBean<EmptyBean>> addToCart(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("deletecartgoods")
    v<BaseBean<EmptyBean>> deleteCartGoods(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("updateaddr")
  v<BaseBean<EmptyBean>> updateAddress(@FieldMap WeakParamMap map);

    @GET("cashflow")
    v<BaseBean<CashflowBean>> fetchCashflow(@QueryMap WeakParamMap map);

    @GET("center/money-log")
    v<BaseBean<WalletListBean>> fetchMoneyLog(@QueryMap WeakParamMap map);

    /**
     * GET and POST share the "address" path; the HTTP method alone decides between listing and
     * adding.
     */
    @GET("address")
    v<BaseBean<AddressListBean>> fetchAddresses();

    /**
     * This posts to the same path as fetchAddresses; only the HTTP method differs.
     */
    @FormUrlEncoded
    @POST("address")
    v<BaseBean<EmptyBean>> addAddress(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("forgetpwd")
    v<BaseBean<EmptyBean>> recoverPassword(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("forget-password")
    v<BaseBean<EmptyBean>> forgetPassword(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("deleteaddress")
    v<BaseBean<EmptyBean>> deleteAddress(@FieldMap WeakParamMap map);

    @GET("withdrawrecord")
    v<BaseBean<BalanceBean>> fetchWithdrawRecords(@QueryMap WeakParamMap map);

    @GET("withdrawfee")
    v<BaseBean<WithdrawBean>> fetchWithdrawFee(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("follow")
    v<BaseBean<EmptyBean>> follow(@FieldMap WeakParamMap map);

    @GET("followgoods")
    v<BaseBean<FollowgoodsBean>> fetchFollowedGoods(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("regimen/follow")
    v<BaseBean<EmptyBean>> followRegimen(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("regimen/unfollow")
    v<BaseBean<EmptyBean>> unfollowRegimen(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("setpaypwd")
    v<BaseBean<EmptyBean>> setPayPassword(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("transfer")
    v<BaseBean<EmptyBean>> transfer(@FieldMap WeakParamMap map);

    @GET("sku")
    v<BaseBean<SkuPriceBean>> fetchSkuPrice(@QueryMap WeakParamMap map);

    /**
     * This and fetchMemberCartGoods hit different paths but parse into the same ShopCartListBean.
     */
    @GET("cartgoods")
    v<BaseBean<ShopCartListBean>> fetchCartGoods();

    /**
     * This and fetchExpress hit different paths but share LogisticsBean.
     */
    @GET("awardexpress")
    v<BaseBean<LogisticsBean>> fetchAwardExpress(@QueryMap WeakParamMap map);

    @GET("express")
    v<BaseBean<LogisticsBean>> fetchExpress(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("withdraw")
    v<BaseBean<EmptyBean>> withdraw(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("center/apply-out")
    v<BaseBean<EmptyBean>> applyCashOut(@FieldMap WeakParamMap map);

    @GET("city")
    v<BaseBean<CityListBean>> fetchCities(@QueryMap WeakParamMap map);

    @GET("followregimens")
    v<BaseBean<FollowHealthBean>> fetchFollowedRegimens(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("user/order/delete")
    v<BaseBean<EmptyBean>> deleteOrder(@Field("id") String id);

    @FormUrlEncoded
    @POST("resetpwd")
    v<BaseBean<EmptyBean>> resetPassword(@FieldMap WeakParamMap map);

    @GET("addressdetail")
    v<BaseBean<AddressDetailBean>> fetchAddressDetail(@QueryMap WeakParamMap map);

    @GET("orderConfirm")
    v<BaseBean<OrderComfirmBean>> fetchOrderConfirm(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("cancelorder")
    v<BaseBean<EmptyBean>> cancelOrder(@Field("orderno") String orderno);

    @FormUrlEncoded
    @POST("received")
    v<BaseBean<EmptyBean>> confirmReceived(@Field("orderno") String orderno);

    /**
     * Each map key becomes a form-data part name. A null RequestBody value makes Retrofit throw.
     */
    @Multipart
    @POST("report-point")
    v<BaseBean<EmptyBean>> reportPoint(@PartMap Map<String, RequestBody> map);

    @GET("goodsdetail")
    v<BaseBean<GoodsDetailBean>> fetchGoodsDetail(@QueryMap WeakParamMap map);

    @GET("childcategory")
    v<BaseBean<ChildCategoryBean>> fetchChildCategories(@QueryMap WeakParamMap map);

    /**
     * The reply is parsed into ShopsListBean.
     */
    @GET("news/news-list")
    v<BaseBean<ShopsListBean>> fetchNewsList(@QueryMap WeakParamMap map);

    @GET("membcartgoods")
    v<BaseBean<ShopCartListBean>> fetchMemberCartGoods();

    @FormUrlEncoded
    @POST("updateuser")
    v<BaseBean<EmptyBean>> updateUser(@FieldMap WeakParamMap map);

    @GET("regimendetail")
    v<BaseBean<NewsDetailBean>> fetchHealthDetail(@QueryMap WeakParamMap map);

    @GET("sign")
    v<BaseBean<EmptyBean>> signIn();

    @GET("province")
    v<BaseBean<ProvinceListBean>> fetchProvinces(@QueryMap WeakParamMap map);

    @GET("district")
    v<BaseBean<DistrictListBean>> fetchDistricts(@QueryMap WeakParamMap map);

    /**
     * Both values go out as form text, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("cartnumber")
    v<BaseBean<EmptyBean>> updateCartNumber(@Field("cart_id") String cartId, @Field("number") String number);

    @FormUrlEncoded
    @POST("book_package/sendErrorAdvice")
    v<BaseBean<EmptyBean>> sendErrorAdvice(@Field("question_id") String questionId,
                                                    @Field("error_type_id") String errorTypeId,
                                                    @Field("error_content") String errorContent);

    // The full request URL is supplied by the caller
    @GET
    v<ResponseBody> fetchUserInfoByToken(@Url String url,
                                                  @Query("access_token") String token,
                                                  @Query("unionid") String unionId,
                                                  @Query("fmt") String fmt);

    /**
     * Both password and repassword are sent exactly as given; nothing on this side compares them.
     */
    @FormUrlEncoded
    @POST("other_login/bindPassword")
    v<BaseBean<EmptyBean>> bindPassword(@Field("platform_id") String platformId,
                                                 @Field("mobile") String mobile,
                                                 @Field("code") String code,
                                                 @Field("password") String password,
                                                 @Field("repassword") String repassword);

    @GET("captcha")
    v<BaseBean<EmptyBean>> fetchCaptcha(@QueryMap WeakParamMap map);

    /**
     * Parts are named by the map keys, as in reportPoint.
     */
    @Multipart
    @POST("user_center/suggest")
    v<BaseBean<EmptyBean>> submitSuggestion(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("mobile")
    v<BaseBean<SetPsBean>> updateMobile(@FieldMap WeakParamMap map);

    @Multipart
    @POST("upload")
    v<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * This uses the same "upload" endpoint as uploadFile, but each part is named by its map key.
     */
    @Multipart
    @POST("upload")
    v<BaseBean<UploadFileBean>> uploadFiles(@PartMap Map<String, RequestBody> map);

    /**
     * payWx, payOrderInfo and payOrder all post to "pay" and differ only in the bean the reply is
     * parsed into. The caller picks the method whose bean matches the reply it expects.
     */
    @FormUrlEncoded
    @POST("pay")
    v<BaseBean<PayOrderWxBean>> payWx(@FieldMap WeakParamMap map);

    @GET("transfercashflow")
    v<BaseBean<TransfercashFlowBean>> fetchTransferCashflow(@QueryMap WeakParamMap params);

    @GET("qn-token")
    v<BaseBean<QNTokenBean>> fetchQnToken();

    @GET("share")
    v<BaseBean<EmptyBean>> fetchShareInfo();

    // The full request URL is supplied by the caller
    @GET
    v<ResponseBody> fetchWxAccessToken(@Url String url, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String mCode, @Query("grant_type") String auth_code);

    /**
     * This is a separate path from "order", though it parses into the same OrderListBean.
     */
    @GET("order/order-list")
    v<BaseBean<OrderListBean>> fetchOrderList(@QueryMap WeakParamMap map);

    /**
     * Both values are sent as strings under "foreign_id" and "type".
     */
    @FormUrlEncoded
    @POST("order/createOrder")
    v<BaseBean<CreateOrderBean>> createOrder(@Field("foreign_id") String foreign_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("pay")
    v<BaseBean<PayOrderBean>> payOrderInfo(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("pay")
    v<BaseBean<EmptyBean>> payOrder(@FieldMap WeakParamMap map);

    /**
     * The union_id argument is sent as "unionid".
     */
    @FormUrlEncoded
    @POST("other_login/otherLogin")
    v<BaseBean<OtherLoginBean>> otherLogin(@Field("platform") String platform, @Field("openid") String openid, @Field("unionid") String union_id);

    @GET("useragreement")
    v<BaseBean<SinglePageBean>> fetchUserAgreement();

    @GET("banner-info")
    v<BaseBean<BannerDetailBean>> fetchBannerDetail(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("orderPay")
    v<BaseBean<OrderCommitBean>> submitOrderPayment(@FieldMap WeakParamMap map);

    @GET("user_center/LearnCoinPrice")
    v<BaseBean<LearnCoinPriceBean>> fetchLearnCoinPrice();

    @POST("unsubscribe")
    v<BaseBean<EmptyBean>> unsubscribe();

    @GET("home-page")
    v<BaseBean<HomeListBean>> fetchHomePage();

    @FormUrlEncoded
    @POST("user_center/orderInfo")
    v<BaseBean<OrderInfoBean>> fetchOrderInfo(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("user_center/cancleOrder")
    v<BaseBean<EmptyBean>> cancelUserOrder(@Field("order_id") String order_id);

    /**
     * Annotation order does not matter to Retrofit. The openId argument is sent as "platform_id".
     */
    @FormUrlEncoded
    //绑定手机号
    @POST("other_login/bindMobile")
    v<BaseBean<EmptyBean>> bindMobile(@Field("platform_id") String openId, @Field("mobile") String mobile, @Field("code") String code);

    @POST("common/page")
    v<BaseBean<EmptyBean>> postCommonPage();

    /**
     * The openId argument is sent under the "mobile" key.
     */
    @FormUrlEncoded
    @POST("auth/bind")
    v<BaseBean<ForgetBean>> bindAuth(@Field("mobile") String openId, @Field("type") String type, @Field("id") String id);


    /**
     * This is also a bodyless POST; the reply is parsed into AuthBean.
     */
    @POST("oauth/alipay/get_auth_info_str")
    v<BaseBean<AuthBean>> fetchAlipayAuthInfo();
}
