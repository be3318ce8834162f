/*
 * Transport backend that maps each event to a decorated event.
 */
package backendimpl;

import backends.TransportBackend;

import transport.TransportEvent;

public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
