package dbconfig

// name is null for an in-memory database.
class OpenHelperConfig(val name: String?)
