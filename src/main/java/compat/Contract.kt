package compat

/** A contract type (type only). */
interface Contract
