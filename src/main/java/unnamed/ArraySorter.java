package unnamed;

/**
 * Sorts an array in place (CLDC has no Arrays.sort). compare(a, b) > 0 puts b before a. A null
 * entry ends the sorted part.
 */
public class ArraySorter {

    public static void sort(Object[] _items, Comparer _comparer) {
        // Insertion sort. Entries after the first null are neither read nor moved.
        for (int i = 1; i < _items.length && _items[i] != null; i++) {
            Object item = _items[i];
            int j = i - 1;
            // Only compare > 0 shifts an item, so equal items keep their order.
            while (j >= 0 && _comparer.compare(_items[j], item) > 0) {
                _items[j + 1] = _items[j];
                j--;
            }
            _items[j + 1] = item;
        }
    }
}
