/*
 * Empty listener interface with no callbacks of its own.
 */
package futures

interface RequestListener
