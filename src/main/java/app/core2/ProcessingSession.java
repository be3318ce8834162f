/*
 * Session contract with separate close and release steps.
 */
package app.core2;

public interface ProcessingSession {
    void close();

    void release();
}
