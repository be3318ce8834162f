/*
 * Open class without fields or methods, usable as a common base.
 */
package events

open class UploadEvent
