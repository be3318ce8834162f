/*
 * Whether an image comes from a URL or from an icon.
 */
package model;

public enum ImageType {
    URL, ICON
}
