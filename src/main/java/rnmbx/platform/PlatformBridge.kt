/*
 * Empty final class; it holds no state and defines no behavior.
 */
package rnmbx.platform

class PlatformBridge
