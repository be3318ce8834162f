package app.remoteconfig;

/** A fetched set of config values. */
public class ConfigContainer {
}
