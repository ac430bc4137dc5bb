/*
 * Keeps the ServiceUrls passed to init; reading getUrlCallback before init throws
 * IllegalStateException.
 */
package app.config.url

import kotlin.properties.Delegates

object UrlConfig {

    fun init(getUrlCallback: ServiceUrls) {
        this.getUrlCallback = getUrlCallback
    }


    var getUrlCallback: ServiceUrls by Delegates.notNull()
}
