/*
 * Wraps the switch-list response: entries in apkList, plus status fields.
 */
package app.config.model

data class CommonSwitchRespWrapperData(
    val apkList: List<CommonSwitchRespData>,
    val status: Int,
    val statusText: String,
)
