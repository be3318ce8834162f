// Stand-in for Firebase's ComponentRegistrar: a library's component factories.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Object> getComponents();
}
