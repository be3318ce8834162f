/*
 * Empty final class with no state or behavior.
 */
package shared

class StyleSpec
