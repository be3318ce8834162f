/*
 * Interface for anything that can report its ViewType.
 */
package common;

import view.ViewType;

public interface ViewInfo {
    ViewType getType();
}
