/*
 * A fun interface turns a channel and a serializer provider into an untyped response.
 */
package channels

import app.channels.ChannelInfo

interface SerializerProvider

fun interface ResponseHandler {
    fun handle(channel: ChannelInfo, serializers: SerializerProvider): Any?
}
