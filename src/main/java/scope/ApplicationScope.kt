/*
 * Empty final class with no state or behavior.
 */
package scope

class ApplicationScope
