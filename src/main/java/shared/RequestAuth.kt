package shared

/** How a request is authorized. */
interface RequestAuth
