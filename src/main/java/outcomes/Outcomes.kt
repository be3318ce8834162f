/*
 * The task outcome cases are success with document strings, cancellation, failure with an optional
 * error, and unknown, alongside an API wrapper that creates documents from media ids.
 */
package outcomes

import com.ixsafen.api.client.data.DocumentCreateResponse
import io.reactivex.rxjava3.core.Single

class SuccessOutcome(val documents: List<String>) : TaskOutcome()

object CancelledOutcome : TaskOutcome()

class FailedOutcome(val error: Throwable?) : TaskOutcome()

object UnknownOutcome : TaskOutcome()

class DocumentApi(val api: Api) {
    fun interface Api {
        fun createDocument(mediaIds: List<String>): Single<DocumentCreateResponse>
    }
}
