package config

/** One remote-config payload; its values by key. */
class ConfigWrapper(val payload: Payload) {
    class Payload(val values: Map<String, Any?>)
}
