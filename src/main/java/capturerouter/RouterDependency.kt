package capturerouter

/** What the capture router needs besides navigation (type only). */
interface RouterDependency
