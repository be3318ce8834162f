/*
 * Declares an empty interface with no methods.
 */
package steps;

public interface StepMapper {
}
