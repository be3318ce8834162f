// Stand-in for Airship: the arguments of a request callback.
package H6;

public class a_2 {
}
