// Stand-in for Firebase Performance: the names of the app-start traces.
package com.google.firebase.perf.util;

public enum b_2 {
    APP_START_TRACE_NAME("_as"), ON_CREATE_TRACE_NAME("_astui"), ON_START_TRACE_NAME("_astfd"), ON_RESUME_TRACE_NAME("_asti");

    private final String name;

    b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
