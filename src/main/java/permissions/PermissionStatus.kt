package permissions

/** The outcome of a permission request. */
enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }
