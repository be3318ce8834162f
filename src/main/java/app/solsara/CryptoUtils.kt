/*
 * Small helpers that build strings with builders, register algorithm names on a Bouncy Castle
 * provider, combine hash values, copy maps and build a fixed set of metadata field names. The
 * builder-based helpers change the builder they are given, so callers see what was appended
 * afterwards.
 */
package app.solsara

import java.math.BigInteger
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.UUID

import app.model.Container
import app.model.Entry
import app.registry.Registration
import app.xml.XmlAttribute

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays
import org.xml.sax.Attributes

fun appendAll(sb: StringBuffer, a: String, b: String, c: String, d: String) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

/**
 * The registered name is whatever the builder already holds followed by the OID, and the builder
 * keeps that name afterwards.
 */
fun addAlgorithmWithOid(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String) {
    sb.append(oid)
    provider.addAlgorithm(sb.toString(), className)
}

/**
 * HashMap allows a null value1. If key1 equals key2, the second put wins and the key maps to
 * value2.
 */
fun putEntries(hashMap: HashMap<String, Any?>, key1: String, value1: Int?, value2: Int, key2: String) {
    hashMap.put(key1, value1)
    hashMap.put(key2, value2)
}

/**
 * Arrays.clone hands back a copy, so changing the result leaves the sequence's octet string
 * unchanged.
 */
fun getOctetsAt(aSN1Sequence: ASN1Sequence, index: Int): ByteArray {
    return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(index)).getOctets())
}

/**
 * For example, start 3, a 31, b 4 and c 5 give 3*31+4+5 = 102. Int overflow wraps silently.
 */
fun combine(start: Int, a: Int, b: Int, c: Int): Int {
    return start * a + b + c
}

/**
 * The hash is added to start before multiplying, so a hash of 10 with start 1 and multiplier 31
 * gives 341.
 */
fun hashCombineString(start: Int, multiplier: Int, s: String): Int {
    return (s.hashCode() + start) * multiplier
}

fun hashCombineList(list: List<*>, start: Int, multiplier: Int): Int {
    return (list.hashCode() + start) * multiplier
}

/**
 * Ordinals follow the declaration order in XmlAttribute, so reordering that enum changes the
 * result.
 */
fun getAttributeOrdinal(attributes: Attributes, index: Int): Int {
    return XmlAttribute.fromName(attributes.getLocalName(index)).ordinal
}

fun requireFrom(a: Container, aName: String, b: Container, bName: String): Entry = b.entry()

/**
 * The character goes last: prefix "a", s "b" and ch '!' give "ab!".
 */
fun concatWithChar(ch: Char, prefix: String, s: String): String = "$prefix$s$ch"

/**
 * Prefix "x", a 1, s "-" and b 2 give "x1-2".
 */
fun concatWithInts(a: Int, b: Int, prefix: String, s: String): String = "$prefix$a$s$b"

fun concatWithInt(n: Int, prefix: String): String = prefix + n

/**
 * The returned string is the builder's whole content, not only the newly appended part.
 */
fun appendSimpleName(clazz: Class<*>, sb: StringBuilder, suffix: String): String {
    sb.append(clazz.simpleName).append(suffix)
    return sb.toString()
}

/**
 * Gives a random version-4 UUID in its 36-character hyphenated form.
 */
fun randomUuid(s: String): String {
    val uuid = UUID.randomUUID().toString()
    return uuid
}

fun appendOid(prefix: String, oid: ASN1ObjectIdentifier): String {
    return StringBuilder(prefix).append(oid).toString()
}

fun appendOidWith(prefix: String, oid: ASN1ObjectIdentifier, s: String): String {
    return StringBuilder(prefix).append(oid).append(s).toString()
}

/**
 * getName gives the runtime class's binary name, so nested classes appear with '$'.
 */
fun concatClassName(prefix: String, parameters: CipherParameters): String = prefix + parameters.javaClass.getName()

fun appendListAndChar(sb: StringBuilder, list: List<*>, ch: Char): String {
    sb.append(list).append(ch)
    return sb.toString()
}

fun appendBoolean(sb: StringBuilder, b: Boolean, suffix: String): String {
    sb.append(b).append(suffix)
    return sb.toString()
}

fun toUpperCaseLocale(loc1: Locale, loc1Name: String, s: String, loc2: Locale, loc2Name: String): String =
    s.uppercase(loc2)

fun appendSequenceSize(aSN1Sequence: ASN1Sequence, sb: StringBuilder): String {
    sb.append(aSN1Sequence.size())
    return sb.toString()
}

/**
 * A pipe goes only between tokens: ["a","b","c"] gives "a|b|c", a single token is returned
 * unchanged, and an empty array gives "".
 */
fun joinWithPipe(tokens: Array<CharSequence>): String {
    val sb = StringBuilder()
    if (tokens.size > 0) {
        sb.append(tokens[0])
        for (i in 1 until tokens.size) {
            sb.append("|")
            sb.append(tokens[i])
        }
    }
    return sb.toString()
}

/**
 * The passed builder keeps the registered name. The fresh builder seeded with prefix is what the
 * caller uses for its next registration.
 */
fun addAlgorithmAndReset(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String, prefix: String): StringBuilder {
    sb.append(oid)
    provider.addAlgorithm(sb.toString(), className)
    return StringBuilder(prefix)
}

fun registerAlgorithm(provider: ConfigurableProvider, algoName: String, className: String, prefix: String): StringBuilder {
    provider.addAlgorithm(algoName, className)
    return StringBuilder(prefix)
}

/**
 * Computes c * (b + a): a 2, b 3 and c 4 give 20, and BigInteger arithmetic never overflows.
 */
fun multiplyAdd(a: Long, b: BigInteger, c: BigInteger): BigInteger {
    return c.multiply(b.add(BigInteger.valueOf(a)))
}

fun singletonMap(key: Class<*>, value: Registration): HashMap<Class<*>, Registration> = HashMap(setOf(key to value).toMap())

/**
 * Copying first keeps later changes to the argument out of the returned read-only view.
 */
fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

fun getMetadataFieldNames(): Set<Any?> {
    val names = arrayOf<Any>("location", "filename", "fileSize", "fileExtension", "imageSize",
        "playableDuration", "orientation", "albums")
    // The initial capacity matches the eight names.
    val set = HashSet<Any?>(8)
    for (name in names) {
        Objects.requireNonNull(name)
        // A repeated name fails at once instead of being dropped.
        if (!set.add(name)) {
            throw IllegalArgumentException("duplicate element: $name")
        }
    }
    return Collections.unmodifiableSet(set)
}

/**
 * intern() returns a shared instance for equal identifiers, so repeated calls can reuse one
 * object.
 */
fun createOid(oidStr: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(oidStr).intern()

/**
 * If key1 equals key2, the key ends up mapped to n2.
 */
fun putIntEntries(n: Int, hashMap: HashMap<String, Any?>, key1: String, n2: Int, key2: String) {
    hashMap.put(key1, n)
    hashMap.put(key2, n2)
}
