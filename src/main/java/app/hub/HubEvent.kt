/*
 * Marker interface with no members for hub events.
 */
package app.hub

interface HubEvent
