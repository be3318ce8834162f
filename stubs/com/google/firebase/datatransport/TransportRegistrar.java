// Stand-in for Firebase's data transport registrar: builds the transport factory.
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentLookup;

public class TransportRegistrar {
    public static Object a(ComponentLookup container) {
        // Only wraps the context; the library also initializes TransportRuntime.
        return new TransportFactory((Context) container.get(Context.class));
    }

    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
