/*
 * Body returned by serverTime, wrapping one ChannelDetail.
 */
package app.channel.model

data class FirstLinkTimeResp(
    val detail: ChannelDetail
) {
    override fun toString(): String = "FirstLinkTimeRespData(detail=$detail)"
}
