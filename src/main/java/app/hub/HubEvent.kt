package app.hub

/** An event the hub passes on. */
interface HubEvent
