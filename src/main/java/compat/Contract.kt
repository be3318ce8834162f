/*
 * Empty marker interface named Contract, declaring no members.
 */
package compat

interface Contract
