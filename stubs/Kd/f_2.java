// Stand-in for Airship's JSON library: JsonSerializable, a value that writes itself as a JsonValue.
package Kd;

public interface f_2 {
    g_2 j();
}
