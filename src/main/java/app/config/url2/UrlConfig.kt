/*
 * Holds host addresses and default document links in a global object that init fills. Every
 * property uses Delegates.notNull, so reading any of them before init throws
 * IllegalStateException. init assigns all eight together and can be called again to overwrite
 * them.
 */
package app.config.url2

import kotlin.properties.Delegates

object UrlConfig {
    var getUrlHost: String by Delegates.notNull<String>()
    var getServiceTimeHost: String by Delegates.notNull<String>()
    var DEF_PRIVACY_POLICY_URL: String by Delegates.notNull<String>()
    var DEF_USER_AGREEMENT_URL: String by Delegates.notNull<String>()
    var DEF_SDK_INFORMATION_URL: String by Delegates.notNull<String>()
    var DEF_MEMBER_SERVICE_URL: String by Delegates.notNull<String>()
    var DEF_AUTO_RENEWAL_URL: String by Delegates.notNull<String>()
    var DEF_COMPANY: String by Delegates.notNull<String>()

    /**
     * The parameters shadow the properties, which is why each assignment below goes through this.
     */
    fun init(
        getUrlHost: String,
        getServiceTimeHost: String,
        DEF_PRIVACY_POLICY_URL: String,
        DEF_USER_AGREEMENT_URL: String,
        DEF_SDK_INFORMATION_URL: String,
        DEF_MEMBER_SERVICE_URL: String,
        DEF_AUTO_RENEWAL_URL: String,
        DEF_COMPANY: String
    )
    {
        this.getUrlHost = getUrlHost
        this.getServiceTimeHost = getServiceTimeHost
        this.DEF_PRIVACY_POLICY_URL = DEF_PRIVACY_POLICY_URL
        this.DEF_USER_AGREEMENT_URL = DEF_USER_AGREEMENT_URL
        this.DEF_SDK_INFORMATION_URL = DEF_SDK_INFORMATION_URL
        this.DEF_MEMBER_SERVICE_URL = DEF_MEMBER_SERVICE_URL
        this.DEF_AUTO_RENEWAL_URL = DEF_AUTO_RENEWAL_URL
        this.DEF_COMPANY = DEF_COMPANY
    }
}
