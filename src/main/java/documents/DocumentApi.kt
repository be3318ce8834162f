/*
 * Holds an NFC data repository and nothing else.
 */
package documents

import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository

class DocumentApi(val repository: NfcDataRepository)
