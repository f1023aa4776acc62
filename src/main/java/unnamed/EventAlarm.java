/*
 * Writes and reads three optional strings in a versioned binary form: the int 100, then for each
 * string a presence flag followed by its UTF value only when present. readFrom accepts only
 * version 100 and must read the fields in the same order writeTo writes them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EventAlarm implements Streamable {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(100); //version
        boolean bool;
        out.writeBoolean(bool = firstValue != null);
        if (bool) {
            out.writeUTF(firstValue);
        }
        out.writeBoolean(bool = secondValue != null);
        if (bool) {
            out.writeUTF(secondValue);
        }
        out.writeBoolean(bool = thirdValue != null);
        if (bool) {
            out.writeUTF(thirdValue);
        }
    }

    public void readFrom(DataInputStream in) throws IOException {
        int v = in.readInt(); //version
        // Any other version is rejected before a field is read.
        if (v != 100) {
            throw new IOException("unknown version " + v);
        }
        if (in.readBoolean()) {
            firstValue = in.readUTF();
        }
        if (in.readBoolean()) {
            secondValue = in.readUTF();
        }
        if (in.readBoolean()) {
            thirdValue = in.readUTF();
        }
    }
}
