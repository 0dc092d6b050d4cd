/*
 * Declares the shop backend's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime; each method returns an RxJava Observable that sends its request only when subscribed.
 * Most replies are decoded into a BaseBean envelope around a typed payload, with EmptyBean where
 * only the envelope status matters, while the two calls that take a whole URL return a raw
 * ResponseBody for the caller to parse and close. Parameters travel as query strings for GETs,
 * URL-encoded form fields for @FormUrlEncoded POSTs, or named parts for @Multipart uploads.
 * Relative paths such as banner resolve against the Retrofit base URL, so that base must end with
 * a slash.
 */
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

import io.reactivex.Observable;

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
    /**
     * A non-2xx HTTP status reaches subscribers as an error carrying the response, not as a
     * BaseBean, so the envelope status is only seen on successful replies.
     */
    @GET("banner")
    Observable<BaseBean<BannerBean>> fetchBanners();

    @GET("recruitment")
    Observable<BaseBean<RecruitmentListBean>> fetchRecruitments();

    @GET("category")
    Observable<BaseBean<ClassifyBean>> fetchCategories();

    @GET("base/baseData")
    Observable<BaseBean<BaseDataBean>> fetchBaseData();

    @GET("awards")
    Observable<BaseBean<LotteryListBean>> fetchLotteryList();

    @GET("code")
    Observable<BaseBean<RecruitCodeBean>> fetchRecruitCode();

    @GET("notice")
    Observable<BaseBean<NoticeBean>> fetchNotices();

    @GET("order")
    Observable<BaseBean<OrderListBean>> fetchOrders(@QueryMap WeakParamMap map);

    /**
     * The order number goes in as the single query parameter orderno, and a null argument leaves
     * the parameter out instead of sending an empty value.
     */
    @GET("returndetail")
    Observable<BaseBean<OrderReturnDetailBean>> fetchReturnDetail(@Query("orderno") String orderno);

    /**
     * Exchanging a prize is a GET, so its parameters appear in the URL query rather than in a
     * request body.
     */
    @GET("exchange")
    Observable<BaseBean<EmptyBean>> exchangePrize(@QueryMap WeakParamMap map);

    /**
     * fetchGoods and fetchNcpGoods decode the same GoodsListBean shape, so one list handler can
     * serve either path.
     */
    @GET("goods")
    Observable<BaseBean<GoodsListBean>> fetchGoods(@QueryMap WeakParamMap map);

    @GET("get-manual")
    Observable<BaseBean<ManualBean>> fetchManual();

    @GET("orderdetail")
    Observable<BaseBean<OrderDetailBean>> fetchOrderDetail(@Query("orderno") String orderId);

    @GET("ncpgoods")
    Observable<BaseBean<GoodsListBean>> fetchNcpGoods(@QueryMap WeakParamMap map);

    @GET("privatepolicy")
    Observable<BaseBean<SinglePageBean>> fetchPrivacyPolicy();

    /**
     * sign_type picks which single page the server returns, while fetchPrivacyPolicy and
     * fetchUserAgreement fetch the same SinglePageBean shape from fixed paths.
     */
    @GET("page-info")
    Observable<BaseBean<SinglePageBean>> fetchPageInfo(@Query("sign_type") String signType);

    @FormUrlEncoded
    @POST("register")
    Observable<BaseBean<SetPsBean>> register(@FieldMap WeakParamMap map);

    /**
     * login, register and loginByMobile all decode SetPsBean, so a signed-in result can be handled
     * along one code path.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBean<SetPsBean>> login(@FieldMap WeakParamMap map);

    @GET("myinfo")
    Observable<BaseBean<UserInfoBean>> fetchMyInfo();

    @FormUrlEncoded
    @POST("unfollow")
    Observable<BaseBean<EmptyBean>> unfollow(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("returngoods")
    Observable<BaseBean<EmptyBean>> returnGoods(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("order/order-fee-apply")
    Observable<BaseBean<EmptyBean>> applyOrderFee(@FieldMap WeakParamMap map);

    /**
     * Unlike register, registerV2 decodes only the envelope, so any account data in its reply is
     * dropped.
     */
    @FormUrlEncoded
    @POST("registerv2")
    Observable<BaseBean<EmptyBean>> registerV2(@FieldMap WeakParamMap map);

    @GET("customer")
    Observable<BaseBean<CustomerBean>> fetchCustomer(@QueryMap WeakParamMap map);

    /**
     * The draw result arrives as DrawBean, while the list of possible awards comes from
     * fetchLotteryList and the user's won awards from fetchMyAwards.
     */
    @FormUrlEncoded
    @POST("draw")
    Observable<BaseBean<DrawBean>> drawPrize(@FieldMap WeakParamMap map);

    @GET("myaward")
    Observable<BaseBean<PrizeBean>> fetchMyAwards(@QueryMap WeakParamMap map);

    /**
     * The regimen calls share one parameter style: articles, categories and videos each come from
     * their own path with the caller's query map, and regimendetail returns a single item.
     */
    @GET("regimen")
    Observable<BaseBean<HealthNewListBean>> fetchHealthRegimens(@QueryMap WeakParamMap map);

    @GET("regimentitle")
    Observable<BaseBean<HealthClassifyBean>> fetchHealthClassifies(@QueryMap WeakParamMap map);

    @GET("regimenvideo")
    Observable<BaseBean<HealthVideoListBean>> fetchHealthVideos(@QueryMap WeakParamMap map);

    /**
     * Cart changes return no cart contents, and the current cart is read through fetchCartGoods or
     * fetchMemberCartGoods.
     */
    @FormUrlEncoded
    @POST("cart")
  Observable<BaseBean<EmptyBean>> addToCart(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("deletecartgoods")
    Observable<BaseBean<EmptyBean>> deleteCartGoods(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("updateaddr")
  Observable<BaseBean<EmptyBean>> updateAddress(@FieldMap WeakParamMap map);

    @GET("cashflow")
    Observable<BaseBean<CashflowBean>> fetchCashflow(@QueryMap WeakParamMap map);

    @GET("center/money-log")
    Observable<BaseBean<WalletListBean>> fetchMoneyLog(@QueryMap WeakParamMap map);

    /**
     * GET and POST on the address path are separate calls: this one lists the addresses, and
     * addAddress posts a new entry as form fields.
     */
    @GET("address")
    Observable<BaseBean<AddressListBean>> fetchAddresses();

    @FormUrlEncoded
    @POST("address")
    Observable<BaseBean<EmptyBean>> addAddress(@FieldMap WeakParamMap map);

    /**
     * recoverPassword and forgetPassword post the same map type to different paths, so the method
     * chosen decides which server flow runs.
     */
    @FormUrlEncoded
    @POST("forgetpwd")
    Observable<BaseBean<EmptyBean>> recoverPassword(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("forget-password")
    Observable<BaseBean<EmptyBean>> forgetPassword(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("deleteaddress")
    Observable<BaseBean<EmptyBean>> deleteAddress(@FieldMap WeakParamMap map);

    @GET("withdrawrecord")
    Observable<BaseBean<BalanceBean>> fetchWithdrawRecords(@QueryMap WeakParamMap map);

    @GET("withdrawfee")
    Observable<BaseBean<WithdrawBean>> fetchWithdrawFee(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("follow")
    Observable<BaseBean<EmptyBean>> follow(@FieldMap WeakParamMap map);

    /**
     * Followed goods and followed regimens are listed by separate endpoints, matching the separate
     * follow and regimen/follow posts.
     */
    @GET("followgoods")
    Observable<BaseBean<FollowgoodsBean>> fetchFollowedGoods(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("regimen/follow")
    Observable<BaseBean<EmptyBean>> followRegimen(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("regimen/unfollow")
    Observable<BaseBean<EmptyBean>> unfollowRegimen(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("setpaypwd")
    Observable<BaseBean<EmptyBean>> setPayPassword(@FieldMap WeakParamMap map);

    /**
     * Money-moving posts such as transfer and withdraw report only the envelope status, and
     * balances and history are read through fetchCashflow, fetchTransferCashflow,
     * fetchWithdrawRecords or fetchMoneyLog.
     */
    @FormUrlEncoded
    @POST("transfer")
    Observable<BaseBean<EmptyBean>> transfer(@FieldMap WeakParamMap map);

    @GET("sku")
    Observable<BaseBean<SkuPriceBean>> fetchSkuPrice(@QueryMap WeakParamMap map);

    @GET("cartgoods")
    Observable<BaseBean<ShopCartListBean>> fetchCartGoods();

    /**
     * Award and order shipments use different paths but decode the same LogisticsBean, so one
     * tracking view can render both.
     */
    @GET("awardexpress")
    Observable<BaseBean<LogisticsBean>> fetchAwardExpress(@QueryMap WeakParamMap map);

    @GET("express")
    Observable<BaseBean<LogisticsBean>> fetchExpress(@QueryMap WeakParamMap map);

    @FormUrlEncoded
    @POST("withdraw")
    Observable<BaseBean<EmptyBean>> withdraw(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("center/apply-out")
    Observable<BaseBean<EmptyBean>> submitJoinApply(@FieldMap WeakParamMap map);

    /**
     * Provinces, cities and districts each have their own path and take the caller's query map, so
     * narrowing a region is a chain of separate requests.
     */
    @GET("city")
    Observable<BaseBean<CityListBean>> fetchCities(@QueryMap WeakParamMap map);

    @GET("followregimens")
    Observable<BaseBean<FollowHealthBean>> fetchFollowedRegimens(@QueryMap WeakParamMap map);

    /**
     * Only one form field, id, is sent, and a null id is left out by Retrofit, which leaves the
     * form body empty.
     */
    @FormUrlEncoded
    @POST("user/order/delete")
    Observable<BaseBean<EmptyBean>> deleteOrder(@Field("id") String id);

    @FormUrlEncoded
    @POST("resetpwd")
    Observable<BaseBean<EmptyBean>> resetPassword(@FieldMap WeakParamMap map);

    @GET("addressdetail")
    Observable<BaseBean<AddressDetailBean>> fetchAddressDetail(@QueryMap WeakParamMap map);

    @GET("orderConfirm")
    Observable<BaseBean<OrderComfirmBean>> fetchOrderConfirm(@QueryMap WeakParamMap map);

    /**
     * cancelOrder sends orderno to cancelorder, while cancelUserOrder sends order_id to
     * user_center/cancleOrder, so the identifier type must match the method.
     */
    @FormUrlEncoded
    @POST("cancelorder")
    Observable<BaseBean<EmptyBean>> cancelOrder(@Field("orderno") String orderno);

    @FormUrlEncoded
    @POST("received")
    Observable<BaseBean<EmptyBean>> confirmReceived(@Field("orderno") String orderno);

    /**
     * Each map key becomes a part name and each RequestBody that part's content, so the caller
     * sets every part's media type when it builds the bodies.
     */
    @Multipart
    @POST("report-point")
    Observable<BaseBean<EmptyBean>> reportPoint(@PartMap Map<String, RequestBody> map);

    @GET("goodsdetail")
    Observable<BaseBean<GoodsDetailBean>> fetchGoodsDetail(@QueryMap WeakParamMap map);

    @GET("childcategory")
    Observable<BaseBean<ChildCategoryBean>> fetchChildCategories(@QueryMap WeakParamMap map);

    @GET("news/news-list")
    Observable<BaseBean<ShopsListBean>> fetchNewsList(@QueryMap WeakParamMap map);

    @GET("membcartgoods")
    Observable<BaseBean<ShopCartListBean>> fetchMemberCartGoods();

    @FormUrlEncoded
    @POST("updateuser")
    Observable<BaseBean<EmptyBean>> updateUser(@FieldMap WeakParamMap map);

    @GET("regimendetail")
    Observable<BaseBean<NewsDetailBean>> fetchHealthDetail(@QueryMap WeakParamMap map);

    @GET("sign")
    Observable<BaseBean<EmptyBean>> signIn();

    @GET("province")
    Observable<BaseBean<ProvinceListBean>> fetchProvinces(@QueryMap WeakParamMap map);

    @GET("district")
    Observable<BaseBean<DistrictListBean>> fetchDistricts(@QueryMap WeakParamMap map);

    /**
     * Both values are sent as strings, so a quantity of 3 must be passed as "3" and goes out as
     * number=3 next to cart_id.
     */
    @FormUrlEncoded
    @POST("cartnumber")
    Observable<BaseBean<EmptyBean>> updateCartNumber(@Field("cart_id") String cartId, @Field("number") String number);

    /**
     * The three values go out as separate form fields, question_id, error_type_id and
     * error_content, and a null one is simply omitted.
     */
    @FormUrlEncoded
    @POST("book_package/sendErrorAdvice")
    Observable<BaseBean<EmptyBean>> sendErrorAdvice(@Field("question_id") String questionId,
                                                    @Field("error_type_id") String errorTypeId,
                                                    @Field("error_content") String errorContent);

    // The full request URL is supplied by the caller
    @GET
    Observable<ResponseBody> fetchUserInfoByToken(@Url String url,
                                                  @Query("access_token") String token,
                                                  @Query("unionid") String unionId,
                                                  @Query("fmt") String fmt);

    /**
     * password and repassword are both sent as given, and no comparison between them happens in
     * this call.
     */
    @FormUrlEncoded
    @POST("other_login/bindPassword")
    Observable<BaseBean<EmptyBean>> bindPassword(@Field("platform_id") String platformId,
                                                 @Field("mobile") String mobile,
                                                 @Field("code") String code,
                                                 @Field("password") String password,
                                                 @Field("repassword") String repassword);

    @GET("captcha")
    Observable<BaseBean<EmptyBean>> fetchCaptcha(@QueryMap WeakParamMap map);

    /**
     * The suggestion is sent as multipart, so text fields and any attached file bodies can travel
     * together, keyed by part name.
     */
    @Multipart
    @POST("user_center/suggest")
    Observable<BaseBean<EmptyBean>> submitSuggestion(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("mobile")
    Observable<BaseBean<SetPsBean>> loginByMobile(@FieldMap WeakParamMap map);

    /**
     * uploadFile and uploadFiles post to the same upload path: this one takes a ready
     * MultipartBody.Part that already holds its own form-data name and file name, while
     * uploadFiles names each part by its map key.
     */
    @Multipart
    @POST("upload")
    Observable<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("upload")
    Observable<BaseBean<UploadFileBean>> uploadFiles(@PartMap Map<String, RequestBody> map);

    /**
     * The pay path backs three methods that differ only in how the reply is decoded:
     * PayOrderWxBean here, PayOrderBean in payOrderInfo, and the bare envelope in payOrder.
     */
    @FormUrlEncoded
    @POST("pay")
    Observable<BaseBean<PayOrderWxBean>> payWx(@FieldMap WeakParamMap map);

    @GET("transfercashflow")
    Observable<BaseBean<TransfercashFlowBean>> fetchTransferCashflow(@QueryMap WeakParamMap params);

    @GET("qn-token")
    Observable<BaseBean<QNTokenBean>> fetchQnToken();

    @GET("share")
    Observable<BaseBean<EmptyBean>> notifyShare();

    // The full request URL is supplied by the caller
    @GET
    Observable<ResponseBody> fetchWxAccessToken(@Url String url, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String mCode, @Query("grant_type") String auth_code);

    /**
     * Orders can be listed from both order and order/order-list, and both decode OrderListBean, so
     * the path chosen decides which server listing is used.
     */
    @GET("order/order-list")
    Observable<BaseBean<OrderListBean>> fetchOrderList(@QueryMap WeakParamMap map);

    /**
     * foreign_id and type go out as two form fields, and the created order comes back as
     * CreateOrderBean.
     */
    @FormUrlEncoded
    @POST("order/createOrder")
    Observable<BaseBean<CreateOrderBean>> createOrder(@Field("foreign_id") String foreign_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("pay")
    Observable<BaseBean<PayOrderBean>> payOrderInfo(@FieldMap WeakParamMap map);

    @FormUrlEncoded
    @POST("pay")
    Observable<BaseBean<EmptyBean>> payOrder(@FieldMap WeakParamMap map);

    /**
     * The Java name union_id is sent as unionid, and a null value leaves that field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("other_login/otherLogin")
    Observable<BaseBean<OtherLoginBean>> otherLogin(@Field("platform") String platform, @Field("openid") String openid, @Field("unionid") String union_id);

    @GET("useragreement")
    Observable<BaseBean<SinglePageBean>> fetchUserAgreement();

    @GET("banner-info")
    Observable<BaseBean<BannerDetailBean>> fetchBannerDetail(@QueryMap WeakParamMap map);

    /**
     * orderPay decodes OrderCommitBean, unlike the pay methods, so its reply has its own shape.
     */
    @FormUrlEncoded
    @POST("orderPay")
    Observable<BaseBean<OrderCommitBean>> submitOrderPayment(@FieldMap WeakParamMap map);

    @GET("user_center/LearnCoinPrice")
    Observable<BaseBean<LearnCoinPriceBean>> fetchLearnCoinPrice();

    /**
     * With no parameters, Retrofit sends this POST with an empty body, and logout works the same
     * way.
     */
    @POST("unsubscribe")
    Observable<BaseBean<EmptyBean>> unsubscribe();

    @POST("logout")
    Observable<BaseBean<EmptyBean>> logout();

    @GET("home-page")
    Observable<BaseBean<HomeListBean>> fetchHomePage();

    /**
     * Order info is read with a POST, so order_id travels in the form body and not in the URL.
     */
    @FormUrlEncoded
    @POST("user_center/orderInfo")
    Observable<BaseBean<OrderInfoBean>> fetchOrderInfo(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("user_center/cancleOrder")
    Observable<BaseBean<EmptyBean>> cancelUserOrder(@Field("order_id") String order_id);

    /**
     * The parameter named openId is sent under platform_id, the same field name bindPassword uses.
     */
    @FormUrlEncoded
    //绑定手机号
    @POST("other_login/bindMobile")
    Observable<BaseBean<EmptyBean>> bindMobile(@Field("platform_id") String openId, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Another bodiless POST whose reply is checked only for its envelope status.
     */
    @POST("common/page")
    Observable<BaseBean<EmptyBean>> postCommonPage();

    @FormUrlEncoded
    @POST("auth/bind")
    Observable<BaseBean<ForgetBean>> bindAuth(@Field("mobile") String openId, @Field("type") String type, @Field("id") String id);


    @POST("oauth/alipay/get_auth_info_str")
    Observable<BaseBean<AuthBean>> fetchAlipayAuthInfo();
}
