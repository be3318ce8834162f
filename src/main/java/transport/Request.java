/*
 * Immutable request naming the backend it is addressed to.
 */
package transport;

public final class Request {
    public final String backendName;

    public Request(String backendName) {
        this.backendName = backendName;
    }
}
