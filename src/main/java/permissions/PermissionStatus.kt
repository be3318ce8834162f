/*
 * Lists permission states: granted, denied or not yet determined.
 */
package permissions

enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }
