/*
 * Carries the URI of a load event, which may be null.
 */
package media

class LoadEventInfo(val uri: String?)
