/*
 * Body returned by getChannelAndTime, wrapping a status code, status text and ChannelData.
 */
package app.channel.model

data class ChannelResponse(
    val statusText: String,
    val status: Int,
    val data: ChannelData
) {
    override fun toString(): String =
        "ChannelComeFromBean(statusText=$statusText, status=$status, data=$data)"
}
