package common;

import view.ViewType;

/** A parsed layout view, told apart by its type. */
public interface ViewInfo {
    ViewType getType();
}
