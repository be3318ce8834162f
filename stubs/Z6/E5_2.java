// Stand-in for ML Kit's inference session details (type only).
package Z6;

public class E5_2 {
}
