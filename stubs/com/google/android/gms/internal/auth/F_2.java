// Stand-in for Play services auth: the holder whose static field is read to load the auth client's constants.
package com.google.android.gms.internal.auth;

public final class F_2 {
    /** The service name the auth client binds to. */
    public static final String f = "com.google.android.gms.auth.service.START";

    private F_2() {}
}
