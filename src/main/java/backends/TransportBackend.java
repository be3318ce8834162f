/*
 * Empty marker interface that transport backends implement.
 */
package backends;

public interface TransportBackend {
}
