/*
 * Media variants: an image, a video or a YouTube item.
 */
package model;

public enum MediaType {
    IMAGE, VIDEO, YOUTUBE
}
