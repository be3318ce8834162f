package app.remotedata;

public class RemoteDataApiClient {
}
