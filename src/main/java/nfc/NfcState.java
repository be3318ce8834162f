/*
 * An abstract base for NFC states with no members of its own.
 */
package nfc;

public abstract class NfcState {
}
