package documents

import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository

/** The document API over the NFC data read so far. */
class DocumentApi(val repository: NfcDataRepository)
