package app.remotedata;

/** Fetches remote data payloads. */
public class RemoteDataApiClient {
}
