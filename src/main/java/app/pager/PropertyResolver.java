/*
 * Looks up a string value for a string key through a single get method.
 */
package app.pager;

public interface PropertyResolver {
    String get(String key);
}
