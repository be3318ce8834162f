// Stand-in for Airship's JsonSerializable: a value that writes itself as JSON.
package Kd;

public interface f_2 {
    g_2 j();
}
