/*
 * Single-method callback taking a packet and an extra value.
 */
package services

fun interface EventService {
    fun dispatch(packet: Any?, extra: Any?)
}
