// Stand-in for Play services' Feature: a named service feature and its version.
package com.google.android.gms.common;

public class Feature {
    public final String a;
    private final long version;

    public Feature(String name, long version) {
        this.a = name;
        this.version = version;
    }

    public long j() {
        return version;
    }
}
