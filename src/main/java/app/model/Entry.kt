/*
 * Empty class with no state, held by Container.
 */
package app.model

class Entry
