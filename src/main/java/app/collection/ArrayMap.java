package app.collection;

import java.util.HashMap;

/** A small key-value map. */
public class ArrayMap<K, V> extends HashMap<K, V> {
}
