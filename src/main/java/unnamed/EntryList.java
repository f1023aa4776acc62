package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Array list that matches elements by equals, so a new CacheKey finds the StorageReference stored
 * for the same url and a String finds an equal String.
 */
public class EntryList implements Streamable {
    private Object[] elements;
    private int count;

    public EntryList() {
        this(10);
    }

    public EntryList(int initialSize) {
        elements = new Object[initialSize];
    }

    public int size() {
        return count;
    }

    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return elements[index];
    }

    public void add(Object element) {
        if (count == elements.length) {
            // Grows to 2n+1, so a list created with size 0 still grows; 10 becomes 21.
            Object[] grown = new Object[count * 2 + 1];
            System.arraycopy(elements, 0, grown, 0, count);
            elements = grown;
        }
        elements[count++] = element;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < count; i++) {
            // item must not be null, since it is the receiver of equals.
            if (item.equals(elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index == -1) {
            return false;
        }
        // Shifts the tail left by one; the vacated last slot is nulled.
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        elements[--count] = null;
        return true;
    }

    /**
     * The backing array itself; slots past size() are null. Sorting it sorts the list.
     */
    public Object[] toArray() {
        // Callers see the live array. A later add that grows the list replaces it.
        return elements;
    }

    /**
     * Trims the backing array to size(), so toArray() holds exactly the elements.
     */
    public void prepareSort() {
        // After trimming, the next add grows the array again.
        Object[] trimmed = new Object[count];
        System.arraycopy(elements, 0, trimmed, 0, count);
        elements = trimmed;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        // Count first, then each element; readFrom reads them in the same order.
        out.writeInt(count);
        for (int i = 0; i < count; i++) {
            Serializer.writeObject(elements[i], out);
        }
    }

    public void readFrom(DataInputStream in) throws IOException {
        // The array is sized exactly to the stored count.
        count = in.readInt();
        elements = new Object[count];
        for (int i = 0; i < count; i++) {
            elements[i] = Serializer.readObject(in);
        }
    }
}
