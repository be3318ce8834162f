package nfc;

/** A state of the NFC reading step. */
public abstract class NfcState {
}
