// Stand-in for the Ixsafen capture SDK: token-expiry service link; records unbinds.
package com.ixsafen.android.sdk.capture.token;

import java.util.ArrayList;
import java.util.List;

public class TokenExpirationServiceConnector {
    public final List<Object> received = new ArrayList<>();

    public static void a(TokenExpirationServiceConnector connector) { connector.received.add("unbound"); }
}
