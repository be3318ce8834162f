/*
 * An empty class whose instances carry no state and differ only by identity.
 */
package engine

class LoadJob
