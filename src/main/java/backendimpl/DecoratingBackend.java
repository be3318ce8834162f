package backendimpl;

import backends.TransportBackend;

import transport.TransportEvent;

/** A backend that adds its metadata to each event before it is stored. */
public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
