package model;

/** How a layout image is given: by URL or as a built-in icon. */
public enum ImageType {
    URL, ICON
}
