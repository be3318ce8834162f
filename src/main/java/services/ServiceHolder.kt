package services

/** Holds the service events are dispatched through. */
class ServiceHolder(val service: EventService)
