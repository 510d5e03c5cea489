/*
 * Builds every server address the app uses from one base URL when the class is initialized.
 * baseUrl comes from the system property "shop.baseUrl", with a built-in default, and each other
 * field appends a fixed path to it. The first group of fields are non-final folder prefixes that
 * end in "/", so a file name can be appended directly. The rest are final endpoint addresses
 * without a trailing slash, except endCheckUrl. otherDataUrl and otherDataUrlAlt hold identical
 * strings.
 */
package com.dorbero.yungoutime.utils;

public class ApiUrls {

public static String baseUrl = System.getProperty("shop.baseUrl", "http://www.shop.example");

    /**
     * 首页轮播Banner图
     */
    public static String bannerImageUrl = baseUrl + "/admin/data/banner/";

    /**
     * 其它图片的url前缀
     */
    public static String otherDataUrl = baseUrl + "/admin/data/other/";

    /**
     * 商品图片的url前缀
     */
    public static String goodsImageUrl = baseUrl + "/admin/data/goods/";

    /**
     * 商品分类图片的url前缀
     */
    public static String goodsClassifyImageUrl = baseUrl + "/admin/data/goods_classify/";

    /**
     * 用户头像图片的url前缀
     */
    public static String memberImageUrl = baseUrl + "/admin/data/member/";

    /**
     * 通用设置图片的url前缀
     */
    public static String commonSettingUrl = baseUrl + "/admin/data/common_setting/";

    /**
     * 晒单图片的url前缀
     */
    public static String memberShareImageUrl = baseUrl + "/admin/data/member_share/";

    /**
     * 支付方式图片的url前缀
     */
    public static String paymentImageUrl = baseUrl + "/admin/data/payment/";

    /**
     * 其它图片的url前缀
     */
    public static String otherDataUrlAlt = baseUrl + "/admin/data/other/";


    /**
     * 获取验证码
     */
    public final static String verificationCodeUrl = baseUrl + "/member/getVerificationCode";

    /**
     * 会员注册
     */
    public final static String registerUrl = baseUrl + "/member/register";

    /**
     * 关联第三方
     */
    public final static String boundThirdpartyUrl = baseUrl + "/member/boundThirdparty";

    /**
     * 登录操作
     */
    public final static String loginUrl = baseUrl + "/member/login";

    /**
     * 首页图片轮播图
     */
    public final static String bannerUrl = baseUrl + "/home/getBanner";

    /**
     * 首页导航
     */
    public final static String navigationUrl = baseUrl + "/home/getNavigation";

    /**
     * 获取中奖公告
     */
    public final static String winningNoticeUrl = baseUrl + "/home/getWinningNotice";

    /**
     * 获取商品列表
     */
    public final static String goodsListUrl = baseUrl + "/goods/getGoodsList";

    /**
     * 添加或修改购物车
     */
    public final static String dealCartUrl = baseUrl + "/cart/dealCart";

    /**
     * 获取购物车信息
     */
    public final static String cartListUrl = baseUrl + "/cart/getCartList";

    /**
     * 批量删除购物车信息
     */
    public final static String batchDeleteCartUrl = baseUrl + "/cart/batchDeleteCart";

    /**
     * 删除购物车信息
     */
    public final static String deleteCartUrl = baseUrl + "/cart/deleteCart";

    /**
     * 清空购物车
     */
    public final static String clearCartUrl = baseUrl + "/cart/clearCart";

    /**
     * 获取商品分类列表
     */
    public final static String goodsClassifyListUrl = baseUrl + "/goods/getGoodsClassfiy";

    /**
     * 获取中奖列表
     */
    public final static String winRecordUrl = baseUrl + "/member/getWinRecord";

    /**
     * 签到信息
     */
    public final static String signInfoUrl = baseUrl + "/member/getSignInfo";

    /**
     * 添加签到信息
     */
    public final static String addSignUrl = baseUrl + "/member/addSign";

    /**
     * 获取用户的红包列表
     */
    public final static String myRedPacketUrl = baseUrl + "/member/getMyRedPacket";

    /**
     * 晒单信息列表
     */
    public final static String shareOrderListUrl = baseUrl + "/member/getShareOrderList";

    /**
     * 夺宝信息
     */
    public final static String manyOrderUrl = baseUrl + "/member/getManyOrder";

    /**
     * 夺宝信息列表
     */
    public final static String manyOrderListUrl = baseUrl + "/member/getManyOrderList";

    /**
     * 会员积分
     */
    public final static String memberIntegralUrl = baseUrl + "/member/getMemberIntegral";

    /**
     * 单个晒单信息
     */
    public final static String shareOrderDetailsUrl = baseUrl + "/member/getShareOrderDetails";

    /**
     * 正在夺宝期
     */
    public final static String underwayIssueUrl = baseUrl + "/goods/getUnderwayIssue";

    /**
     * 根据id获取会员信息
     */
    public final static String memberInfoByIdUrl = baseUrl + "/member/getmemberInfoByID";

    /**
     * 第三方链接
     */
    public final static String thirdPartyUrl = baseUrl + "/home/thirdURL";

    /**
     * 商品详情
     */
    public final static String goodsDetailsUrl = baseUrl + "/goods/getGoodsDetails";

    /**
     * 地址管理列表
     */
    public final static String addressListUrl = baseUrl + "/member/getAddressList";

    /**
     * 删除地址
     */
    public final static String deleteAddressUrl = baseUrl + "/member/deleteAddres";

    /**
     * 添加地址
     */
    public final static String addAddressUrl = baseUrl + "/member/addAddress";

    /**
     * 修改地址
     */
    public final static String updateAddressUrl = baseUrl + "/member/updateAddress";

    /**
     * 获取某个地址信息
     */
    public final static String getAddressUrl = baseUrl + "/member/getAddress";

    /**
     * 设置默认地址
     */
    public final static String setDefaultAddressUrl = baseUrl + "/member/setDefaultAddres";

    /**
     * 获取会员佣金信息
     */
    public final static String memberBrokerageUrl = baseUrl + "/member/getMemberBrokerage";

    /**
     * 获取用户银行卡列表
     */
    public final static String bankCardListUrl = baseUrl + "/member/getBankCradList";

    /**
     * 添加银行卡
     */
    public final static String addBankCardUrl = baseUrl + "/member/addBankCard";

    /**
     * 修改银行卡
     */
    public final static String updateBankCardUrl = baseUrl + "/member/updateBankCard";

    /**
     * 获取某个银行卡信息
     */
    public final static String bankCardUrl = baseUrl + "/member/getBankCard";

    /**
     * 删除银行卡
     */
    public final static String deleteBankCardUrl = baseUrl + "/member/deleteBankCard";

    /**
     * 更新会员信息
     */
    public final static String updateMemberInfoUrl = baseUrl + "/member/updateMemberInfo";

    /**
     * Resolves to baseUrl plus "/member/updatePassword" and is fixed at class initialization like
     * its neighbours.
     */
    public final static String updatePasswordUrl = baseUrl + "/member/updatePassword";

    /**
     * 招募合伙人
     */
    public final static String recruitingPartnerUrl = baseUrl + "/member/getRecruitingPartner";

    /**
     * 确认订单内容
     */
    public final static String confirmOrderUrl = baseUrl + "/order/confirmOrder";

    /**
     * 保存订单内容
     */
    public final static String saveOrderUrl = baseUrl + "/order/saveOrder";

    /**
     * 获取可用支付方式
     */
    public final static String paymentListUrl = baseUrl + "/common/getPaymentList";

    /**
     * 获取微信支付设置
     */
    public final static String wechatSettingUrl = baseUrl + "/common/getWechatSetting";

    /**
     * 获取阿里支付设置
     */
    public final static String alipaySettingUrl = baseUrl + "/common/getAlipaySetting";


    /**
     * 搜索关键词
     */
    public final static String keyWordUrl = baseUrl + "/goods/getKeyWord";

    /**
     * 夺宝记录
     */
    public final static String snatchRecordUrl = baseUrl + "/member/getSnatchRecord";

    /**
     * 获取某期的订单信息
     */
    public final static String issueOrderInfoUrl = baseUrl + "/order/getIssueOrderInfo";

    /**
     * 获取指定期的用户存在的订单
     */
    public final static String memberOrderIssueUrl = baseUrl + "/order/getMemberOrderIssue";

    /**
     * 获取即将结束商品列表
     */
    public final static String toPhaseOutUrl = baseUrl + "/goods/getToPhaseOut";

    /**
     * 添加购物车
     */
    public final static String addCartUrl = baseUrl + "/cart/addCart";

    /**
     * 获取购物车数量
     */
    public final static String cartCountUrl = baseUrl + "/cart/getCartCount";

    /**
     * 第三方登录
     */
    public final static String thirdpartyLoginUrl = baseUrl + "/member/thirdpartyLogin";

    /**
     * 获取通用设置
     */
    public final static String commonSettingInfoUrl = baseUrl + "/common/getCommonSetting";

    /**
     * 卡密充值
     */
    public final static String cardRechargeUrl = baseUrl + "/order/cardRecharge";

    /**
     * 保存充值订单
     */
    public final static String saveOrderRechargeUrl = baseUrl + "/order/saveOrderRecharge";

    /**
     * 领取新手礼包
     */
    public final static String noviceGiftUrl = baseUrl + "/member/getNoviceGift";

    /**
     * 判断是否领取过新手礼包
     */
    public final static String checkNoviceGiftUrl = baseUrl + "/member/checkNoviceGift";

    /**
     * 晒单
     */
    public final static String addShareOrderUrl = baseUrl + "/member/addShareOrder";

    /**
     * 倒计时结束
     */
    public final static String countDownOverUrl = baseUrl + "/goods/countDownOver";

    /**
     * 获取页面设置
     */
    public final static String pageSettingUrl = baseUrl + "/common/getPageSetting";

    /**
     * 忘记登录密码
     */
    public final static String forgetPasswordUrl = baseUrl + "/member/forgetPassword";

    /**
     * 获取版本信息
     */
    public final static String versionUrl = baseUrl + "/common/getVersion";

    /**
     * 晒单评论
     */
    public final static String shareCommentUrl = baseUrl + "/member/shareComment";

    /**
     * 点击结算
     */
    public final static String endCheckUrl = baseUrl + "/cart/endCheck/";

    /**
     * Resolves to baseUrl plus "/member/layout". Unlike endCheckUrl just above, this path has no
     * trailing slash.
     */
    public final static String layoutUrl = baseUrl + "/member/layout";

    /**
     * 检查用户状态
     */
    public final static String checkUserStatusUrl = baseUrl + "/member/checkUserStatus";

    /**
     * 获取支付宝用户添加账号列表
     */
    public final static String alipayCardUrl = baseUrl + "/member/getAlipayCrad";

    /**
     * 更新支付宝用户账号
     */
    public final static String updateAlipayCardUrl = baseUrl + "/member/updateAlipayCard";

    /**
     * 添加支付宝账号
     */
    public final static String addAlipayCardUrl = baseUrl + "/member/addAlipayCard";

    /**
     * 确认实物订单地址
     */
    public final static String confirmOrderAddressUrl = baseUrl + "/member/confirmOrderAddress";

    /**
     * 确认虚拟订单地址
     */
    public final static String confirmVOrderAddressUrl = baseUrl + "/member/confirmVorderAddress";

    /**
     * 提现
     */
    public final static String turnAlipayUrl = baseUrl + "/member/turnAlipay";

    /**
     * 兑换
     */
    public final static String exchangeCurrentUrl = baseUrl + "/member/exchangeCurrent";

    /**
     * 确认收货
     */
    public final static String confirmReceiveUrl = baseUrl + "/member/confirmReceive";

    /**
     * 获取物流信息
     */
    public final static String checkLogisticsUrl = baseUrl + "/member/checkLogistics";

    /**
     * 猜你喜欢
     */
    public final static String goodsLikeUrl = baseUrl + "/goods/getGoodsLike";

    /**
     * 账目
     */
    public final static String accountListUrl = baseUrl + "/member/accountList";

    /**
     * 获取我的支付卡号
     */
    public final static String myPayCardNoUrl = baseUrl + "/member/getMyPayCardNo";

    /**
     * 佣金
     */
    public final static String moneyByBrokerageUrl = baseUrl + "/member/getMoneyByBrokerage";
}
