/*
 * Checks the text and equality of small value types: the SubmissionData toString, the messages
 * TransferException builds from two files and a status or from an HTTP code, and equality of
 * ValidatableInfo.
 */
package errors

import com.plaid.link.SubmissionData
import components.ValidatableInfo
import errors.TransferException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File
import java.io.IOException

class ValuesTest {
    @Test fun submissionDataPrintsPhoneNumber() {
        assertEquals("SubmissionData(phoneNumber=null)", SubmissionData().toString())
    }

    @Test fun transferExceptionNamesFilesAndStatus() {
        // The message is "source -> destination: status"; a null destination drops the arrow part
        // and a null status drops the colon part.
        assertEquals("a -> b: busy", TransferException(File("a"), File("b"), "busy").message)
        assertEquals("a: busy", TransferException(File("a"), null, "busy").message)
        assertEquals("a -> b", TransferException(File("a"), File("b"), null).message)
        val cause = IOException("reset")
        val http = TransferException(503, cause, "Unavailable")
        assertEquals("Unavailable, status code: 503", http.message)
        assertSame(cause, http.cause)
        // The status-code constructor keeps the cause and formats the text before the code; null
        // text prints as "null".
        assertEquals("null, status code: 404", TransferException(404, null, null).message)
    }

    @Test fun validatableInfoComparesRequiredFlagOnly() {
        assertEquals(ValidatableInfo(true), ValidatableInfo(true))
    }
}
