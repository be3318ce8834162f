/*
 * Sets the host's flag to true before passing value to the n_2 returned by the host's
 * AirshipComponentGetter.
 */
package app.airship

import Nd.n_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.sync.r_2

suspend fun sendResult(host: r_2, value: String?) {
    (host.c as MutableStateFlow<Boolean>).emit(true)
    ((host.b as AirshipComponentGetter<*>).invoke() as n_2).g(value)
}
