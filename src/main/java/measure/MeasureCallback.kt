/*
 * An empty interface; it declares no callback methods of its own.
 */
package measure

interface MeasureCallback
