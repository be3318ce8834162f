package od;

// An Airship component looked up by its class.
public class D_2 {
}
