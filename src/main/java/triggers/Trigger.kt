/*
 * Empty class with no state or behaviour.
 */
package triggers

class Trigger
