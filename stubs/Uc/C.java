// Stand-in for Airship automation: a component whose part d is handed out.
package Uc;

public class C {
    public Object d;
}
