// Stand-in for Play services auth: the holder of the auth client's constants.
package com.google.android.gms.internal.auth;

public final class F_2 {
    public static final String f = "com.google.android.gms.auth.service.START";

    private F_2() {}
}
