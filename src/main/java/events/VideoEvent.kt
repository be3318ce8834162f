/*
 * Memberless open class; subclasses add whatever state they need.
 */
package events

open class VideoEvent
