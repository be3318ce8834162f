package events

/** UI event: The user selected a document or country. */
open class SelectionEvent
