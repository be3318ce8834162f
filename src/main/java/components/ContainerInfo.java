/*
 * Interface for infos that expose a raw List of children.
 */
package components;

import java.util.List;

public interface ContainerInfo {
    List getChildren();
}
