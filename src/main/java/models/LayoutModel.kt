package models

/** A layout's model. */
open class LayoutModel
