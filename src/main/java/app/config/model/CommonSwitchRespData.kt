/*
 * Describes one entry of a switch-list response as immutable fields.
 */
package app.config.model

data class CommonSwitchRespData(
    val channel : String,
    val createTime : String,
    val freemin : Int,
    val name : String,
    val status : Int,
    val nowtime : Long,
    val verName : String,
)
