// Stand-in for ML Kit's model type codes in log events.
package Z6;

public enum D5_2 {
    TYPE_THIN, TYPE_THICK
}
