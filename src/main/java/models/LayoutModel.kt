/*
 * An empty open class for layout models to extend.
 */
package models

open class LayoutModel
