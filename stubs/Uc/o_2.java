// Stand-in for Airship automation: options for an execution attempt.
package Uc;

public class o_2 {
}
