/*
 * View kinds: media, image button or web view.
 */
package model;

public enum ViewType {
    MEDIA, IMAGE_BUTTON, WEB_VIEW
}
