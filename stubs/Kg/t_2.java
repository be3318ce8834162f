// Stand-in for a clock interface: the current time in ms.
package Kg;

public interface t_2 {
    long a();
}
