package config

import styles.StyleBuilder

/** A line-style configuration built from its builder, with its flags and version byte. */
class BuiltConfig(val builder: StyleBuilder, val flags: Int, val version: Byte)
