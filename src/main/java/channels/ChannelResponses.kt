package channels

import app.channels.ChannelInfo

/** Serializers for the values a channel answers with. */
interface SerializerProvider

/** Answers a channel with the serializers of [SerializerProvider]. */
fun interface ResponseHandler {
    fun handle(channel: ChannelInfo, serializers: SerializerProvider): Any?
}
