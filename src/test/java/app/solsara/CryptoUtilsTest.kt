/*
 * Covers small top-level helpers. They register cipher aliases by OID in a BouncyCastle provider,
 * read octet strings out of ASN.1 sequences, build strings and hashes, and copy or wrap
 * collections as read-only. Several helpers append an OID to a StringBuilder that already holds a
 * prefix and then write a provider property under the result. The reset variants return the
 * builder cut back to that prefix, so it can be reused for the next entry.
 */
package app.solsara

import app.model.Container
import app.model.Entry
import app.registry.Registration
import app.solsara.*
import app.xml.XmlAttribute
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.*
import org.junit.Test
import org.xml.sax.helpers.AttributesImpl
import java.math.BigInteger
import java.util.Locale

class CryptoUtilsTest {
    @Test fun algorithmsAreRegisteredUnderPrefixAndOid() {
        val provider = BouncyCastleProvider()
        val oid = createOid("1.2.840.999.1")
        // createOid returns the same object for the same dotted string.
        assertSame(oid, createOid("1.2.840.999.1"))
        val prefix = "Alg.Alias.Cipher."
        val builder = StringBuilder(prefix)
        addAlgorithmWithOid(builder, oid, provider, "AES")
        // The property key is the builder's prefix followed by the OID's dotted form, and the
        // value is the algorithm name.
        assertEquals("AES", provider.getProperty("Alg.Alias.Cipher.1.2.840.999.1"))
        val next = addAlgorithmAndReset(StringBuilder(prefix), createOid("1.2.840.999.2"), provider, "DES", prefix)
        assertEquals(prefix, next.toString())
        assertEquals("DES", provider.getProperty("Alg.Alias.Cipher.1.2.840.999.2"))
        assertEquals(prefix, registerAlgorithm(provider, "Cipher.X999", "XClass", prefix).toString())
        assertEquals("XClass", provider.getProperty("Cipher.X999"))
        assertEquals("a1.2.840.999.1b", appendOidWith("a", oid, "b"))

        val octets = byteArrayOf(1, 2)
        val sequence = DERSequence(arrayOf(oid, DEROctetString(octets)))
        val copy = getOctetsAt(sequence, 1)
        assertArrayEquals(octets, copy)
        // Changing the returned array leaves the sequence unchanged, so getOctetsAt returns a
        // copy.
        copy[0] = 9
        assertArrayEquals(octets, getOctetsAt(sequence, 1))
        // Element 0 is the OID, not an octet string, so it is rejected.
        assertThrows(IllegalArgumentException::class.java) { getOctetsAt(sequence, 0) }
        assertEquals("n=2", appendSequenceSize(sequence, StringBuilder("n=")))
    }

    @Test fun stringsAndNumbersCombine() {
        assertEquals("a|b|c", joinWithPipe(arrayOf("a", "b", "c")))
        assertEquals("", joinWithPipe(arrayOf()))
        // Upper-casing with the Turkish locale would give a dotted capital I. The expected plain
        // TITLE therefore comes from the root locale.
        assertEquals("TITLE", toUpperCaseLocale(Locale("tr"), "tr", "title", Locale.ROOT, "root"))
        assertEquals("p3s4", concatWithInts(3, 4, "p", "s"))
        assertEquals("String!", appendSimpleName(String::class.java, StringBuilder(), "!"))
        assertEquals("[1, 2];", appendListAndChar(StringBuilder(), listOf(1, 2), ';'))
        // 36 equals 1 * 31 + 2 + 3.
        assertEquals(36, combine(1, 31, 2, 3))
        // The expected value adds the seed to the string's hash code and then multiplies by 31.
        assertEquals(("x".hashCode() + 1) * 31, hashCombineString(1, 31, "x"))
        assertEquals(BigInteger.valueOf(20), multiplyAdd(2, BigInteger.valueOf(3), BigInteger.valueOf(4)))
    }

    @Test fun collectionsAreCopiedAndReadOnly() {
        val names = getMetadataFieldNames()
        assertEquals(8, names.size)
        // The field-name set is read-only, so add throws.
        assertThrows(UnsupportedOperationException::class.java) { (names as MutableSet<Any?>).add("x") }
        val source = hashMapOf<Any?, Any?>("a" to 1)
        val copy = unmodifiableCopy(source)
        // Writing to the source after copying leaves the copy unchanged.
        source["b"] = 2
        assertEquals(mapOf("a" to 1), copy)
        val registration = Registration()
        assertSame(registration, singletonMap(String::class.java, registration)[String::class.java])
        val entry = Entry()
        // The result is the entry held by the second container, not the first.
        assertSame(entry, requireFrom(Container(Entry()), "a", Container(entry), "b"))
        // Each call yields a distinct object, even for the same input.
        assertNotSame(randomUuid("x"), randomUuid("x"))
        val attributes = AttributesImpl().apply {
            addAttribute("", "fill", "fill", "CDATA", "red")
            addAttribute("", "unknown", "unknown", "CDATA", "")
        }
        assertEquals(XmlAttribute.FILL.ordinal, getAttributeOrdinal(attributes, 0))
        // An attribute name with no matching constant maps to UNSUPPORTED.
        assertEquals(XmlAttribute.UNSUPPORTED.ordinal, getAttributeOrdinal(attributes, 1))
        val map = HashMap<String, Any?>()
        // A null value is stored as an entry rather than skipped.
        putEntries(map, "w", null, 2, "h")
        putIntEntries(3, map, "x", 4, "y")
        assertEquals(mapOf("w" to null, "h" to 2, "x" to 3, "y" to 4), map)
    }
}
