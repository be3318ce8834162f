// Stand-in for ML Kit's log event source: builds one log event.
package Z6;

public interface V7 {
    H6.a_2 a();
}
