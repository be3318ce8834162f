/*
 * Holds one event service, fixed at construction.
 */
package services

class ServiceHolder(val service: EventService)
