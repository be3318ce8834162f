/*
 * Kinds of link a LinkTarget can carry: web page, image or video.
 */
package app.pager;

public enum LinkType {
    WEB_PAGE,
    IMAGE,
    VIDEO
}
