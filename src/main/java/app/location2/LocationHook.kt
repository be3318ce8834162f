/*
 * Two member-less marker interfaces, the hook extending the change listener.
 */
package app.location2

interface LocationChangeListener

interface LocationHook : LocationChangeListener
