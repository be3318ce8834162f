// Stand-in for ReactMarkerConstants: the names of the markers the host logs.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    CREATE_REACT_CONTEXT_START,
    CREATE_REACT_CONTEXT_END
}
