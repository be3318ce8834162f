package util.logging

/** Makes loggers for the logging support. */
interface LoggerFactory
