/*
 * Converts objects to and from a tagged binary format on Data streams. writeObject writes a marker
 * byte, a null flag, then a type tag and the value; readObject reads the same sequence and
 * switches on the tag to rebuild it, recursing for object arrays, hashtables and vectors.
 * Streamable objects are recreated from their class name through a no-argument constructor and
 * then fill themselves in with readFrom. Both methods rethrow any failure, checked IOException
 * included, without declaring it, so callers see no throws clause.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Stack;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public final class Serializer {
    /**
     * Only static methods are offered; the private constructor prevents instances.
     */
    private Serializer() {
    }

    public static void writeObject(Object toWrite, DataOutputStream out) {
        try {
            // Every value, nested ones included, starts with this marker byte; readObject reads it
            // back without checking it.
            out.writeByte(1);
            boolean isNull = (toWrite == null);
            // A null is encoded as the marker and this flag alone, with no tag, so it costs two
            // bytes.
            out.writeBoolean(isNull);
            if (!isNull) {
                // Streamable is tested before every built-in type, so a Streamable class that also
                // extends one of them is still written by its own writeTo.
                if (toWrite instanceof Streamable) {
                    out.writeByte(0);
                    // The runtime class name lets readObject recreate the object with
                    // Class.forName and newInstance, so the class needs an accessible no-argument
                    // constructor.
                    out.writeUTF(toWrite.getClass().getName());
                    ((Streamable) toWrite).writeTo(out);
                } else if (toWrite instanceof Streamable[]) {
                    out.writeByte(1);
                    String componentName = toWrite.getClass().getName();
                    // Cuts the array class name down to the element class name: for the
                    // one-dimensional array name [Lunnamed.StringTriple; lastIndexOf('[') is 0, so
                    // the text from index 2 up to the final ';' gives unnamed.StringTriple.
                    componentName = componentName.substring(componentName.lastIndexOf('[') + 2, componentName.length() - 1);
                    out.writeUTF(componentName);
                    Streamable[] streamables = (Streamable[]) toWrite;
                    out.writeInt(streamables.length);
                    // Maps each element class already written to its one-based index; readObject
                    // rebuilds the same numbering from the order in which new class names appear,
                    // so both sides must assign indexes in that order.
                    Hashtable serialized = new Hashtable();

                    // prevClass and prevIndex remember the class most recently written out by
                    // name, so a run of elements of that class skips the table lookup; nextIndex
                    // counts the classes written so far, held in a single byte.
                    Class prevClass = null;
                    byte prevIndex = (byte) 0;
                    byte nextIndex = (byte) 0;
                    for (int i = 0; i < streamables.length; i++) {
                        Streamable current = streamables[i];
                        Class currentClass = current.getClass();
                        // A repeat of the last newly named class writes only its index.
                        if (currentClass == prevClass) {
                            out.writeByte(prevIndex);
                        } else {
                            Byte index = (Byte) serialized.get(currentClass);
                            if (index != null) {
                                out.writeByte(index.byteValue());
                            } else {
                                // A class seen for the first time is written as tag 0 plus its
                                // name and gets the next index, starting at 1; for example
                                // elements of classes A, B, A produce 0 "A", 0 "B", then 1.
                                out.writeByte(0);
                                nextIndex++;
                                out.writeUTF(currentClass.getName());
                                prevClass = currentClass;
                                prevIndex = nextIndex;
                                serialized.put(currentClass, new Byte(prevIndex));
                            }
                        }
                        // Each element's own fields follow directly after its class tag or index.
                        current.writeTo(out);
                    }
                } else if (toWrite instanceof Object[] && !(toWrite instanceof String[])) {
                    out.writeByte(2);
                    Object[] a = (Object[]) toWrite;
                    out.writeInt(a.length);
                    for (int i = 0; i < a.length; i++) {
                        // Each element is a full nested value with its own marker, null flag and
                        // tag, so an object array may mix types and hold nulls.
                        writeObject(a[i], out);
                    }
                } else if (toWrite instanceof Byte) {
                    out.writeByte(3);
                    // Boxed numbers, text, characters and booleans each write a fixed tag followed
                    // by one Data stream primitive that readObject reads back with the matching
                    // method.
                    out.writeByte(((Byte) toWrite).byteValue());
                } else if (toWrite instanceof Short) {
                    out.writeByte(4);
                    out.writeShort(((Short) toWrite).shortValue());
                } else if (toWrite instanceof Integer) {
                    out.writeByte(5);
                    out.writeInt(((Integer) toWrite).intValue());
                } else if (toWrite instanceof Long) {
                    out.writeByte(6);
                    out.writeLong(((Long) toWrite).longValue());
                } else if (toWrite instanceof Float) {
                    out.writeByte(7);
                    out.writeFloat(((Float) toWrite).floatValue());
                } else if (toWrite instanceof Double) {
                    out.writeByte(8);
                    out.writeDouble(((Double) toWrite).doubleValue());
                } else if (toWrite instanceof String) {
                    out.writeByte(9);
                    out.writeUTF((String) toWrite);
                } else if (toWrite instanceof StringBuffer) {
                    out.writeByte(10);
                    out.writeUTF(((StringBuffer) toWrite).toString());
                } else if (toWrite instanceof Character) {
                    out.writeByte(11);
                    out.writeChar(((Character) toWrite).charValue());
                } else if (toWrite instanceof Boolean) {
                    out.writeByte(12);
                    out.writeBoolean(((Boolean) toWrite).booleanValue());
                } else if (toWrite instanceof Date) {
                    out.writeByte(13);
                    // A Date is stored as its milliseconds value only.
                    out.writeLong(((Date) toWrite).getTime());
                } else if (toWrite instanceof Calendar) {
                    out.writeByte(14);
                    // Only the instant is stored; the time zone and other settings of the Calendar
                    // are not kept.
                    out.writeLong(((Calendar) toWrite).getTime().getTime());
                } else if (toWrite instanceof Random) {
                    // Only the tag is stored, no seed, so readObject returns a new generator
                    // rather than one in the same state.
                    out.writeByte(15);
                    /* ignore seed */
                } else if (toWrite instanceof Hashtable) {
                    out.writeByte(16);
                    Hashtable t = (Hashtable) toWrite;
                    out.writeInt(t.size());
                    // Each key is written directly followed by its value, and readObject reads the
                    // pairs back in that order.
                    for (Enumeration e = t.keys(); e.hasMoreElements();) {
                        Object key = e.nextElement();
                        writeObject(key, out);
                        writeObject(t.get(key), out);
                    }
                } else if (toWrite instanceof Vector) {
                    // Stack is tested inside the Vector branch because it is a subclass of Vector
                    // and would otherwise come back as a plain Vector.
                    if (toWrite instanceof Stack) {
                        out.writeByte(17);
                    } else {
                        out.writeByte(18);
                    }
                    Vector v = (Vector) toWrite;
                    int size = v.size();
                    out.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        writeObject(v.elementAt(i), out);
                    }
                } else if (toWrite instanceof Image) {
                    out.writeByte(19);
                    Image img = (Image) toWrite;
                    // Mode 0 marks raw ARGB pixels; readObject also accepts another mode holding
                    // encoded image bytes, but this method only writes mode 0.
                    out.writeByte(0);
                    int width = img.getWidth();
                    int height = img.getHeight();
                    out.writeInt(width);
                    out.writeInt(height);
                    // Pixels are written row by row as one int each, so a 10 by 20 image costs 800
                    // bytes of pixel data after its width and height.
                    int data[] = new int[width * height];
                    img.getRGB(data, 0, width, 0, 0, width, height);
                    for (int i = 0; i < data.length; i++) {
                        out.writeInt(data[i]);
                    }

                } else if (toWrite instanceof Font) {
                    out.writeByte(20);
                    Font f = (Font) toWrite;
                    // Face, style and size are written in the order Font.getFont takes them back.
                    out.writeInt(f.getFace());
                    out.writeInt(f.getStyle());
                    out.writeInt(f.getSize());
                } else if (toWrite instanceof LabeledCommand) {
                    out.writeByte(21);
                    LabeledCommand c = (LabeledCommand) toWrite;
                    // Type and priority are written before the label; readObject reads them in
                    // this order and then passes the label first to the constructor.
                    out.writeInt(c.getCommandType());
                    out.writeInt(c.getPriority());
                    out.writeUTF(c.getLabel());
                } else if (toWrite instanceof byte[]) {
                    out.writeByte(22);
                    byte[] arr = (byte[]) toWrite;
                    out.writeInt(arr.length);
                    // A byte array is copied as one block after its length, with no per-element
                    // encoding.
                    out.write(arr, 0, arr.length);
                } else if (toWrite instanceof short[]) {
                    out.writeByte(23);
                    short[] arr = (short[]) toWrite;
                    out.writeInt(arr.length);
                    // Primitive arrays all share one layout: the tag, an int length, then each
                    // element written with the matching Data stream method.
                    for (int i = 0; i < arr.length; i++) {
                        out.writeShort(arr[i]);
                    }
                } else if (toWrite instanceof int[]) {
                    out.writeByte(24);
                    int[] arr = (int[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        out.writeInt(arr[i]);
                    }
                } else if (toWrite instanceof long[]) {
                    out.writeByte(25);
                    long[] arr = (long[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        out.writeLong(arr[i]);
                    }
                } else if (toWrite instanceof float[]) {
                    out.writeByte(26);
                    float[] arr = (float[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        out.writeFloat(arr[i]);
                    }
                } else if (toWrite instanceof double[]) {
                         out.writeByte(27);
                         double[] arr = (double[]) toWrite;
                         out.writeInt(arr.length);
                         for (int i = 0; i < arr.length; i++) {
                             out.writeDouble(arr[i]);
                         }
                } else if (toWrite instanceof char[]) {
                    out.writeByte(28);
                    char[] arr = (char[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        out.writeChar(arr[i]);
                    }
                } else if (toWrite instanceof boolean[]) {
                    out.writeByte(29);
                    boolean[] arr = (boolean[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        out.writeBoolean(arr[i]);
                    }
                } else if (toWrite instanceof String[]) {
                    out.writeByte(30);
                    String[]  arr = (String[]) toWrite;
                    out.writeInt(arr.length);
                    for (int i = 0; i < arr.length; i++) {
                        // String array elements are written as bare UTF strings, with no marker or
                        // null flag per element as the Object[] path has.
                        out.writeUTF(arr[i]);
                    }
                } else
                    throw new IOException("Cannot serialize " + toWrite.getClass().getName());
            }
        } catch (Throwable e) {
            // The original Throwable is rethrown as it is, so an IOException from the stream or
            // from an unsupported type reaches callers unwrapped.
            throw sneakyThrow(e);
        }

    }
    public static Object readObject(DataInputStream in) {
        try {
            Class type;
            in.readByte(); // format marker, not checked
            // A true flag means the writer had a null and nothing else follows for this value.
            boolean isNull = in.readBoolean();
            if (isNull)
                return null;
            // The tag selects a case below and must equal the number writeObject used for the same
            // type.
            byte visitor = in.readByte();
            switch (visitor) {
                case 0: {
                    String name = in.readUTF();
                    Streamable streamable = null;
                    try {
                        // The class must be loadable by name and have an accessible no-argument
                        // constructor; any failure here is turned into an IOException carrying the
                        // original message.
                        type = Class.forName(name);
                        streamable = (Streamable) type.newInstance();
                    } catch (Exception e) {
                        throw new IOException(e.toString());
                    }
                    // The new instance reads its own fields, so the stream position afterwards
                    // depends on its readFrom consuming exactly what writeTo wrote.
                    streamable.readFrom(in);
                    return streamable;
                }
                case 1: {
                    in.readUTF(); // component type name, not needed
                    // The element count sizes the result array; every slot is filled by the loop
                    // below.
                    int size = in.readInt();
                    Streamable[] streamables = new Streamable[size];
                    // The class table starts with room for at most 7 classes and grows by 7
                    // whenever a new class would not fit; slot k holds the class with index k+1.
                    Class[] classes = new Class[Math.min(size, 7)];
                    byte nextEntry = (byte) 0;
                    for (int i = 0; i < streamables.length; i++) {
                        byte currentEntry = in.readByte();
                        Class type2;
                        // Tag 0 introduces a new class name, while any other value is a one-based
                        // index into the classes already seen, so index 1 maps to slot 0.
                        if (currentEntry == 0) {
                            String className = in.readUTF();
                            try {
                                type2 = Class.forName(className);
                            } catch (ClassNotFoundException e) {
                                throw new IOException(e.toString());
                            }
                            // For example with 7 slots filled, the eighth new class grows the
                            // table to 14 slots before it is stored.
                            if (nextEntry >= classes.length) {
                                Class[] newClasses = new Class[classes.length + 7];
                                System.arraycopy(classes, 0, newClasses, 0, classes.length);
                                classes = newClasses;
                            }
                            classes[nextEntry] = type2;
                            nextEntry++;
                        } else {
                            type2 = classes[currentEntry - 1];
                        }
                        try {
                            // Every element gets a fresh instance even when its class came from
                            // the table.
                            Streamable streamable = (Streamable) type2.newInstance();
                            streamable.readFrom(in);
                            streamables[i] = streamable;
                        } catch (Exception e) {
                            throw new IOException(e.toString());
                        }

                    }
                    return streamables;
                }

                case 2: {
                    int count = in.readInt();
                    // The count sizes the array up front and each element is read as a complete
                    // nested value, nulls included.
                    Object result[] = new Object[count];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = readObject(in);
                    }
                    return result;
                }
                case 3: // "byte":
                    return new Byte(in.readByte());
                case 4: // "short":
                    return new Short(in.readShort());
                case 5: // "int":
                    return new Integer(in.readInt());
                case 6: // "long":
                    return new Long(in.readLong());
                case 7: //"float":
                    return new Float(in.readFloat());
                case 8: // "double":
                    return new Double(in.readDouble());
                case 9: // String
                    return in.readUTF();
                case 10: // StringBuffer:
                    return new StringBuffer(in.readUTF());
                case 11: // Character
                    return new Character(in.readChar());
                case 12: // Boolean
                    return new Boolean(in.readBoolean());
                case 13: // Date
                    return new Date(in.readLong());
                case 14: // Calendar
                    // The result takes the default time zone of Calendar.getInstance; only the
                    // stored instant is restored.
                    Calendar c = Calendar.getInstance();
                    c.setTime(new Date(in.readLong()));
                    return c;
                case 15: // Random
                    // No seed was stored, so the result is a newly created generator.
                    return new Random();
                case 16: // Hashtable
                {
                    int size = in.readInt();
                    // The stored size presizes the table before the pairs are read.
                    Hashtable h = new Hashtable(size);
                    for (int i = 0; i < size; i++) {
                        // Java evaluates arguments left to right, so the key is read before its
                        // value, matching the order writeObject wrote them.
                        h.put(readObject(in), readObject(in));
                    }
                    return h;
                }
                case 17: // "stack":
                case 18: // "vector":
                {
                    int size = in.readInt();
                    Vector v;
                    // Both tags share the loading code; only the container type differs, and only
                    // the Vector is presized.
                    if (visitor == 17) {
                        v = new Stack();
                    } else {
                        v = new Vector(size);
                    }
                    for (int i = 0; i < size; i++) {
                        v.addElement(readObject(in));
                    }
                    return v;
                }

                case 19:
                    // Mode 0 holds raw ARGB pixels as writeObject produces them; any other mode
                    // reads a length and encoded image bytes for Image.createImage.
                    byte mode = in.readByte();
                    if (mode == 0) {
                        int width = in.readInt();
                        int height = in.readInt();
                        int data[] = new int[width * height];
                        for (int i = 0; i < data.length; i++) {
                            data[i] = in.readInt();
                        }
                        // true keeps the alpha value of each pixel instead of treating the image
                        // as opaque.
                        return Image.createRGBImage(data, width, height, true);
                    } else {
                        int size = in.readInt();
                        byte[] data = new byte[size];
                        in.readFully(data);
                        return Image.createImage(data, 0, data.length);
                    }
                case 20: // Font
                    // Arguments are evaluated left to right, so face, style and size are read in
                    // the order they were written.
                    return Font.getFont(in.readInt(), in.readInt(), in.readInt());
                case 21: // Command
                {
                    int commandType = in.readInt();
                    int priority = in.readInt();
                    String name = in.readUTF();
                    // The label was written last but is the first constructor argument.
                    return new LabeledCommand(name, commandType, priority);
                }
                case 22: { // byte[]
                    byte[] arr = new byte[in.readInt()];
                    // readFully blocks until the whole array is filled and throws EOFException if
                    // the stream ends first.
                    in.readFully(arr);
                    return arr;
                }
                case 23: { // short[]
                    // Primitive arrays are read back with the same layout they were written with:
                    // an int length, then that many elements of the matching type.
                    int length = in.readInt();
                    short[] result = new short[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readShort();
                    }
                    return result;
                }
                case 24:{ // int[]
                    int length = in.readInt();
                    int[] result = new int[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readInt();
                    }
                    return result;
                }
                case 25: { // long[]
                    int length = in.readInt();
                    long[] result = new long[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readLong();
                    }
                    return result;
                }
                case 26: {// float[]
                    int length = in.readInt();
                    float[] result = new float[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readFloat();
                    }
                    return result;
                }
                case 27: { // double[]
                    int length = in.readInt();
                    double[] result = new double[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readDouble();
                    }
                    return result;
                }
                case 28: { // char[]
                    int length = in.readInt();
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readChar();
                    }
                    return result;
                }
                case 29: { // boolean[]
                    int length = in.readInt();
                    boolean[] result = new boolean[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = in.readBoolean();
                    }
                    return result;
                }
                case 30: { // String[]
                    int length = in.readInt();
                    String[] result = new String[length];
                    for (int i = 0; i < length; i++) {
                        // Elements are read as bare UTF strings, matching the way writeObject
                        // writes String arrays.
                        result[i] = in.readUTF();
                    }
                    return result;
                }
            }
            // Reached only for a tag outside the cases above, such as a value from a corrupted
            // stream.
            throw new IOException("Unknown type: " + visitor);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the compiler accepts throwing any
        // Throwable without declaring it; the RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }

}
