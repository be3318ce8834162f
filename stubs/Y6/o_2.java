// Stand-in for Play services' Firelog options (type only).
package Y6;

public class o_2 {
}
