/*
 * Declares the page URL getters that an implementation hands to UrlConfig.init, each returning an
 * address as a String.
 */
package app.config.url

interface ServiceUrls {

    fun sdkInformationUrl(): String

    fun privacyPolicyUrl(): String

    fun userAgreementUrl(): String

    /**
     * 会员服务协议
     */
    fun memberServiceUrl(): String

    /**
     * 自动续订管理
     */
    fun autoRenewalUrl(): String

}
