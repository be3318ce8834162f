/*
 * Declares getters that let callers read a parsed component without knowing its concrete model
 * class.
 */
package components;

import app.coroutines.SharedStateHolder;

import view.ColorValue;
import view.ViewType;

import java.util.List;

public interface ComponentInfo {
	List getItems(); SharedStateHolder getStyle(); List getOptions(); ColorValue getLayout();
	VisibilityInfo getVisibility(); ViewType getType();
}
