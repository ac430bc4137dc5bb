package com.elvitec.picture.home.mypage.myvip;

import app.member.model.WxPayOrder;

/**
 * The order the picture app's /payment/buyVip returns: the same fields as the camera app's
 * WxPayOrder (order number, Alipay order string, WeChat prepay fields).
 */
public class OrderVipPackageEntity extends WxPayOrder {
}
