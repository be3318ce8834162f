// Stand-in for Firebase's data transport registrar: builds the transport factory component (here, from its context).
package com.google.firebase.datatransport;

import android.content.Context;

import components.ComponentLookup;

public class TransportRegistrar {
    /** The transport factory for the container's application context. */
    public static Object a(ComponentLookup container) {
        return new TransportFactory((Context) container.get(Context.class));
    }

    /** Sends events through the transport for one application. */
    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
