/*
 * Wraps a Payload, itself a string-keyed map of nullable values.
 */
package config

class ConfigWrapper(val payload: Payload) {
    class Payload(val values: Map<String, Any?>)
}
