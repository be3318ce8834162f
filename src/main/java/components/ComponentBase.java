/*
 * Base model that also exposes container info through an abstract child list.
 */
package components;

import models.BaseModel;

import java.util.List;

public abstract class ComponentBase extends BaseModel implements ContainerInfo {
	public abstract List getChildren(); }
