/*
 * Marker interface declaring no members.
 */
package app.container

interface ContainerOwner
