// Stand-in for Airship automation: a component whose part d is handed out by the component getters.
package Uc;

public class C {
    public Object d;
}
