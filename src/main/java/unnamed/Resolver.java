/*
 * Declares a named lookup that maps a key to an object or an index.
 */
package unnamed;

public interface Resolver {
    String getName();
    Object resolve(Object key);
    int indexOf(Object key);
}
