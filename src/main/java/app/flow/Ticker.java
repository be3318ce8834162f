/*
 * Clock interface that gives the current time in milliseconds and has start and stop calls.
 */
package app.flow;

public interface Ticker {
    long currentTimeMillis();

    void start();

    void stop();
}
