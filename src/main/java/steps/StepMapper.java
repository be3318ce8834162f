package steps;

/** Marks a mapper of capture-step events. */
public interface StepMapper {
}
