/*
 * Holds two untyped no-argument factories, one for contact editors and one for channel editors.
 */
package editing

class EditorFactories(val contactEditor: Function0<*>, val channelEditor: Function0<*>)
