// Stand-in for Airship: callback that receives a yes/no answer.
package Nd;

public interface g_2 {
    void g(boolean value);
}
