/*
 * Gives the name EdgeInsets to an existing type, adding no code.
 */
package graphics

typealias EdgeInsets = z1.g_2
