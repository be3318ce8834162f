package app.container

/** Owns a [Container]. */
interface ContainerOwner
