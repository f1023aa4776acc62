/*
 * Declares one ordering callback that compares two untyped objects and returns an int.
 */
package unnamed;

public interface Comparer {
    int compare(Object first, Object second);
}
