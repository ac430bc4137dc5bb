/*
 * Keeps six server-supplied links and labels in one process-wide object and serves each through a
 * getter that never returns null. setServiceUrl overwrites all six backing fields from a
 * ServiceUrlResp. The getters read those fields on every access, so a later call takes effect at
 * once. Before any call, or for any field the response leaves null, the UrlConfig default is
 * returned. The interface overrides return the same getter values, except company, which has no
 * override.
 */
package app.endpoint

import app.channel.model.ServiceUrlResp
import app.config.url2.UrlConfig

object ServiceUrls : app.config.url.ServiceUrls {

    private var _privacyPolicyUrl: String? = null
    private var _userAgreementUrl: String? = null
    private var _sdkInformationUrl: String? = null
    private var _memberServiceUrl: String? = null
    private var _company: String? = null
    private var _autoRenewalUrl: String? = null

    // Server-provided values win; null or empty falls back to the defaults
    val privacyPolicyUrl: String
        get() = if (_privacyPolicyUrl.isNullOrEmpty()) UrlConfig.DEF_PRIVACY_POLICY_URL else _privacyPolicyUrl!!
    val userAgreementUrl: String
        get() = if (_userAgreementUrl.isNullOrEmpty()) UrlConfig.DEF_USER_AGREEMENT_URL else _userAgreementUrl!!
    val sdkInformationUrl: String
        get() = if (_sdkInformationUrl.isNullOrEmpty()) UrlConfig.DEF_SDK_INFORMATION_URL else _sdkInformationUrl!!
    val memberServiceUrl: String
        get() = if (_memberServiceUrl.isNullOrEmpty()) UrlConfig.DEF_MEMBER_SERVICE_URL else _memberServiceUrl!!
    val company: String
        get() = if (_company.isNullOrEmpty()) UrlConfig.DEF_COMPANY else _company!!
    val autoRenewalUrl: String
        get() = if (_autoRenewalUrl.isNullOrEmpty()) UrlConfig.DEF_AUTO_RENEWAL_URL else _autoRenewalUrl!!

    // The same values for WebActivity, which reads them through app.config.url.UrlConfig.
    override fun sdkInformationUrl() = sdkInformationUrl
    override fun privacyPolicyUrl() = privacyPolicyUrl
    override fun userAgreementUrl() = userAgreementUrl
    override fun memberServiceUrl() = memberServiceUrl
    override fun autoRenewalUrl() = autoRenewalUrl

    /**
     * Copies every field unconditionally, so a response missing one clears an earlier value back
     * to its default. The names differ: serviceUrl feeds the user agreement, platformUrl the SDK
     * information link and periodFeeUrl the auto-renewal link.
     */
    fun setServiceUrl(serviceUrl: ServiceUrlResp) {
        _privacyPolicyUrl = serviceUrl.privacyUrl
        _userAgreementUrl = serviceUrl.serviceUrl
        _sdkInformationUrl = serviceUrl.platformUrl
        _memberServiceUrl = serviceUrl.memberServiceUrl
        _company = serviceUrl.company
        _autoRenewalUrl = serviceUrl.periodFeeUrl
    }
}
