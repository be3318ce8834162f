/*
 * Immutable bundle of a StyleBuilder, an integer flags value and a byte version.
 */
package config

import styles.StyleBuilder

class BuiltConfig(val builder: StyleBuilder, val flags: Int, val version: Byte)
