// Stand-in for Airship automation: the state an execution attempt runs in.
package Uc;

public class l_2 {
}
