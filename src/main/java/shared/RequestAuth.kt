/*
 * Marker interface implemented by the request auth variants.
 */
package shared

interface RequestAuth
