/*
 * The three kinds of media a descriptor can name: image, video or YouTube.
 */
package media;

public enum MediaKind { IMAGE, VIDEO, YOUTUBE }
