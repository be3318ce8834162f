// Stand-in for an HTTP connection: its TLS handshake e, null if plain.
package Lh

import java.security.cert.Certificate

class m_2(@JvmField val e: Handshake?) {
    class Handshake(private val peerCertificates: List<Certificate?>) {
        fun a(): List<Certificate?> = peerCertificates
    }
}
