/*
 * Empty class with no state; DrawAction adds instances to a canvas's drawn list.
 */
package app.layers

class DrawLayer
