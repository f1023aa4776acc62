package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Names one cached value by its url. Keys are equal when their urls are, so a new key finds the
 * StorageReference stored for it. Only url, hash, tag and maxAge are persisted; flags and params
 * travel with the request down the chain of storages.
 */
public class CacheKey implements Streamable {
    protected String url;
    protected int hash;
    protected String tag;
    protected int maxAge;
    private final Vector flags = new Vector();
    private final Hashtable params = new Hashtable();

    /**
     * An empty key, to be filled by readFrom.
     */
    public CacheKey() {
    }

    public CacheKey(String url) {
        this.url = url;
        // The hash is computed once here, and a null url throws. readFrom restores a stored hash
        // instead of recomputing it.
        hash = url.hashCode();
    }

    public CacheKey(CacheKey key) {
        // A copy keeps the url, tag and maxAge, but starts with no flags or params.
        this(key.url);
        tag = key.tag;
        maxAge = key.maxAge;
    }

    public String getKey() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void addFlag(String flag) {
        flags.addElement(flag);
    }

    public boolean hasFlag(String flag) {
        return flags.contains(flag);
    }

    public void addParam(String name, Object value) {
        params.put(name, value);
    }

    public Object get(Object name) {
        return params.get(name);
    }

    public boolean equals(Object o) {
        // Only the url counts; tag, maxAge, flags and params are ignored. Equal keys share a hash
        // as long as it came from url.hashCode().
        return o instanceof CacheKey && url.equals(((CacheKey) o).url);
    }

    public int hashCode() {
        return hash;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        // The write order must match readFrom. writeUTF rejects a url over 65535 encoded bytes.
        out.writeUTF(url);
        out.writeInt(hash);
        Serializer.writeObject(tag, out);
        out.writeInt(maxAge);
    }

    public void readFrom(DataInputStream in) throws IOException {
        url = in.readUTF();
        hash = in.readInt();
        tag = (String) Serializer.readObject(in);
        maxAge = in.readInt();
    }
}
