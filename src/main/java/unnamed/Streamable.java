package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * This Class is used in combination with the {@link Serializer} provided in this
 * Package. Every Object which should be serialized withouth specific checking at runtime
 * (build in Objects) should implement this Interface.
 */
public interface Streamable {
    /**
     * Implementations must read fields back in the same order they write them.
     */
    public void writeTo(DataOutputStream out) throws IOException;
    public void readFrom(DataInputStream in) throws IOException;
}
