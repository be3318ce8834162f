// Stand-in for Airship: a component looked up by its class.
package Rd;

public class g_2 {
}
