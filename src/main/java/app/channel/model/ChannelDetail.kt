/*
 * Server time payload carried by FirstLinkTimeResp: a dt string and a status code.
 */
package app.channel.model

data class ChannelDetail(
    val dt: String,
    val status: Int
) {
    override fun toString(): String = "Detail(dt=$dt, status=$status)"
}
