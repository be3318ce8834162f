package app.registry

/** A registration kept in a registry map. */
class Registration
