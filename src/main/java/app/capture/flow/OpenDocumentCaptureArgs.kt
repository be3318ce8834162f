/*
 * A navigation command holding the five arguments for opening document capture, with value
 * semantics written out by hand. equals and hashCode use the same five fields, so two commands
 * with equal arguments compare equal and hash alike.
 */
package app.capture.flow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

class OpenDocumentCaptureArgs(
    documentFormat: DocumentFormat?,
    documentType: DocumentType,
    nfcArguments: NfcArguments,
    countrySelection: CountryCode?,
    docSide: DocSide
) : NavigationCommand() {
    val documentType: DocumentType = documentType
    val docSide: DocSide = docSide

    val countrySelection: CountryCode? = countrySelection
    val documentFormat: DocumentFormat? = documentFormat
    val nfcArguments: NfcArguments = nfcArguments

    /**
     * Uses an is check, so the other object may be a subclass. Nullable fields compare with ==,
     * which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is OpenDocumentCaptureArgs) {
            return false
        }
        if (documentType != other.documentType) {
            return false
        }
        if (docSide != other.docSide) {
            return false
        }
        if (countrySelection != other.countrySelection) {
            return false
        }
        if (documentFormat != other.documentFormat) {
            return false
        }
        if (nfcArguments != other.nfcArguments) {
            return false
        }
        return true
    }

    /**
     * Folds the fields with a multiplier of 31, in the same order equals checks them. A null
     * country or format adds 0, so the country step then gives result = 31 * result + 0.
     */
    override fun hashCode(): Int {
        var result = documentType.hashCode()

        result = 31 * result + docSide.hashCode()
        result = 31 * result + (countrySelection?.hashCode() ?: 0)
        result = 31 * result + (documentFormat?.hashCode() ?: 0)
        result = 31 * result + nfcArguments.hashCode()
        return result
    }

    /**
     * Labels the output OpenDocumentCaptureActivity, not the class name, so logs show that label.
     */
    override fun toString(): String {
        return "OpenDocumentCaptureActivity(documentType=" + documentType +
                ", docSide=" + docSide +
                ", countrySelection=" + countrySelection +
                ", documentFormat=" + documentFormat +
                ", nfcArguments=" + nfcArguments + ")"
    }
}
