package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringTriple implements Streamable {
    String userId;
    String name;
    String accessToken;
    
    /**
     * Fields are read in the same order writeTo writes them, accessToken then name then userId; changing
     * either order corrupts stored triples.
     */
    public void readFrom(DataInputStream in) {
        this.accessToken = (String) Serializer.readObject(in);
        this.name = (String) Serializer.readObject(in);
        this.userId = (String) Serializer.readObject(in);
    }
    
    public void writeTo(DataOutputStream out) {
        Serializer.writeObject(accessToken, out);
        Serializer.writeObject(name, out);
        Serializer.writeObject(userId, out);
    }
}
