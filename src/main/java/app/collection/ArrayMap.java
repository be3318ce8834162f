/*
 * HashMap subclass with no additions, so its iteration order stays unordered, as in HashMap.
 */
package app.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
