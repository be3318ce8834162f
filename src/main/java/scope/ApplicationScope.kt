package scope

/** The scope of work that lives as long as the application. */
class ApplicationScope
