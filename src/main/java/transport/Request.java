package transport;

/** A request for the transport to send events of one backend. */
public final class Request {
    public final String backendName;

    public Request(String backendName) {
        this.backendName = backendName;
    }
}
