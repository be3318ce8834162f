// Stand-in for Firebase's components library: ComponentRegistrar, a library's list of component factories.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Object> getComponents();
}
