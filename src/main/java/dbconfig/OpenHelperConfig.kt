package dbconfig

/** Configuration of an open helper: the database name (null for an in-memory one). */
class OpenHelperConfig(val name: String?)
