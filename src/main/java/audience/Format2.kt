/*
 * Empty class with no state; instances compare by identity.
 */
package audience

class Format2
