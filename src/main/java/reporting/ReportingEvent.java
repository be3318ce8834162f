/*
 * Abstract base class with no members, for subtypes to extend.
 */
package reporting;

public abstract class ReportingEvent {
}
