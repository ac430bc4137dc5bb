/*
 * Body returned by getServiceUrl: status fields, a company name, several agreement URLs and red
 * dot values.
 */
package app.channel.model

/**
 * Each property is mutable and has a default, so the class can be built with no arguments; strings
 * default to null and ints to 0.
 */
data class ServiceUrlResp(
    var statusText: String? = null,
    var status: Int = 0,
    var company: String? = null,
    var serviceUrl: String? = null,
    var privacyUrl: String? = null,
    var platformUrl: String? = null,
    var redDotTip: Int = 0,
    var redDotUpdateMark: Int = 0,
    var informationUrl: String? = null,
    var memberServiceUrl: String? = null,
    var periodFeeUrl: String? = null
) {
    override fun toString(): String =
        "ServiceUrl(statusText=$statusText, status=$status, company=$company, serviceUrl=$serviceUrl, " +
            "privacyUrl=$privacyUrl, platformUrl=$platformUrl, redDotTip=$redDotTip, " +
            "redDotUpdateMark=$redDotUpdateMark, informationUrl=$informationUrl, " +
            "memberServiceUrl=$memberServiceUrl, periodFeeUrl=$periodFeeUrl)"
}
