package handlers

/** A handler held by a view's listener. */
interface HandlerWrapper
