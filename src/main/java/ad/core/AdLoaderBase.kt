/*
 * Constant preference key names for the ad module; instance returns the object itself, for callers
 * that want an instance.
 */
package ad.core

/**
 * Keys under which the ad module saves its values: the SDK app id of each ad source (the key is
 * KEY_APPID + "_" + resource) and the client time of the first config request.
 */
object AdLoaderBase {
    const val KEY_APPID = "ad_loader_app_id"
    const val CLEAN_CLIENTTIME_KEY = "ad_loader_client_time"

    val instance: AdLoaderBase
        get() = this
}
