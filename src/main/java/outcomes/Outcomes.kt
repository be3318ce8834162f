package outcomes

import com.ixsafen.api.client.data.DocumentCreateResponse
import io.reactivex.rxjava3.core.Single

/** The document task succeeded with the ids of its [documents]. */
class SuccessOutcome(val documents: List<String>) : TaskOutcome()

/** The user cancelled the document task. */
object CancelledOutcome : TaskOutcome()

/** The document task failed. */
class FailedOutcome(val error: Throwable?) : TaskOutcome()

/** The document task ended in a way it does not tell. */
object UnknownOutcome : TaskOutcome()

/** Holds the document service. */
class DocumentApi(val api: Api) {
    /** Creates documents from uploaded media. */
    fun interface Api {
        fun createDocument(mediaIds: List<String>): Single<DocumentCreateResponse>
    }
}
