package app.remoteconfig;

/** Fetches config and records how each fetch went in the metadata client. */
public class ConfigFetchHandler {
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }
}
