/*
 * Source channel and first link time carried inside ChannelResponse.
 */
package app.channel.model

data class ChannelData(
    val sourceChannel: String,
    val firstLinkTime: Long
) {
    override fun toString(): String =
        "Data(sourceChannel=$sourceChannel, firstLinkTime=$firstLinkTime)"
}
