package components;

import java.util.List;

/** A view that holds child views (wrapped in ComponentWrapper). */
public interface ContainerInfo {
    List getChildren();
}
