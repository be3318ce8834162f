package support

/** A dependency a service component is built on. */
interface ServiceDependency
