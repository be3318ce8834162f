/*
 * Declares an empty class with no members, so its instances differ only by identity.
 */
package core

class RequestHandle
