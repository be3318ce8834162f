/*
 * An abstract base that is both ComponentInfo and ViewInfo and adds nothing more.
 */
package models;

import common.ViewInfo;

import components.ComponentInfo;

public abstract class BaseModel implements ComponentInfo, ViewInfo {
}
