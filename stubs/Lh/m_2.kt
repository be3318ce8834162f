// Stand-in for an HTTP library's connection: its TLS handshake (e), null for plain connections.
package Lh

import java.security.cert.Certificate

class m_2(@JvmField val e: Handshake?) {
    /** The handshake; a() gives the peer certificates. */
    class Handshake(private val peerCertificates: List<Certificate?>) {
        fun a(): List<Certificate?> = peerCertificates
    }
}
