package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringTriple implements Streamable {
    String value;
    String type;
    String name;
    
    /**
     * Fields are read in the same order writeTo writes them, name then type then value; changing
     * either order corrupts stored triples.
     */
    public void readFrom(DataInputStream in) {
        this.name = (String) Serializer.readObject(in);
        this.type = (String) Serializer.readObject(in);
        this.value = (String) Serializer.readObject(in);
    }
    
    public void writeTo(DataOutputStream out) {
        Serializer.writeObject(name, out);
        Serializer.writeObject(type, out);
        Serializer.writeObject(value, out);
    }
}
