/*
 * Inherits all of WXEntryActivity's intent handling and result posting, and declares its own
 * private IWXAPI field.
 */
package com.elvitec.camera.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信sdk回调基类(支付使用)
 */
open class WXPayEntryActivity : WXEntryActivity(), IWXAPIEventHandler {

    private lateinit var wxapi: IWXAPI

}
