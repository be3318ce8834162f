// Stand-in for Kotlin reflection's DescriptorVisibilities: visibility constants.
package lg;

/**
 * Plain named constants, with no visibility rules modelled.
 */
public final class q_2 {
    public static final p_2 a = new p_2("private");
    public static final p_2 b = new p_2("private_to_this");
    public static final p_2 c = new p_2("protected");
    public static final p_2 d = new p_2("internal");
    public static final p_2 e_3 = new p_2("public");
    public static final p_2 f = new p_2("local");
}
