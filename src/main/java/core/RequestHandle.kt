package core

/** Names an in-flight capture request (type only). */
class RequestHandle
