package app.container

/** A value container held by a [ContainerOwner]. */
open class Container
