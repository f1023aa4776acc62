/*
 * A tree node that serializes itself and its children recursively in a versioned format and
 * identifies itself by a hash over its ancestor chain. readFrom accepts versions up to 102, reads
 * description only from 102 and the active flag from 101, and re-links each child's parent, which
 * is transient and never written. equals and hashCode both rely on getPathHash, so two nodes are
 * equal when their combined hashes match.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Node implements Streamable {
    private String name;
    private String key;
    private transient Node parent;
    private EntryList children;
    private String label;
    private boolean active;
    private String description;

    public Node() {
        this(null, null, null, null, null);
    }

    public Node(String name, String key, Node parent, EntryList children, String label) {
        this.name = name;
        this.key = key;
        this.parent = parent;
        this.children = children;
        this.label = label;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Object[] getChildren() {
        return (children != null) ? children.toArray() : new Object[0];
    }

    public void readFrom(DataInputStream in) throws IOException {
        int v = in.readInt(); //version
        // Newer versions are rejected; older ones leave missing fields unset, except active, which
        // defaults to true.
        if (v > 102) {
            throw new IOException("unknown version " + v);
        }
        if (in.readBoolean()) {
            name = in.readUTF();
        }
        if (in.readBoolean()) {
            key = in.readUTF();
        }
        if (in.readBoolean()) {
            label = in.readUTF();
        }
        if (v > 101) { // description present since ver 102
            if (in.readBoolean()) {
                description = in.readUTF();
            }
        }
        if (v > 100) { // active flag present since ver 101
            active = in.readBoolean();
        } else {   // older versions default to active
            active = true;
        }
        if (in.readBoolean()) {
            // Each child reads its own version header and is given this node as parent.
            int len = in.readInt();
            children = new EntryList(len);
            for (int i = 0; i < len; i++) {
                Node child = new Node();
                child.readFrom(in);
                child.setParent(this);
                children.add(child);
            }
        }
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(102); //version
        boolean bool;
        out.writeBoolean(bool = name != null);
        if (bool) {
            out.writeUTF(name);
        }
        out.writeBoolean(bool = key != null);
        if (bool) {
            out.writeUTF(key);
        }
        out.writeBoolean(bool = label != null);
        if (bool) {
            out.writeUTF(label);
        }
        out.writeBoolean(bool = description != null);
        if (bool) {
            out.writeUTF(description);
        }
        out.writeBoolean(active);
        out.writeBoolean(bool = children != null);
        if (bool) {
            out.writeInt(children.size());
            Object[] elements = children.toArray();
            for (int i = 0; i < elements.length; i++) {
                Object element = elements[i];
                if (element == null) {
                    break;
                }
                Node child = (Node) element;
                child.writeTo(out);
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Uses the node's own name hash, else the key hash, else its identity hash, XORed with the
     * parent's path hash up to the root; e.g. a node named a under a root named r gives hash(a)
     * XOR hash(r).
     */
    public long getPathHash() {
        long hash = 0;
        if (name != null) {
            hash = name.hashCode();
        } else if (key != null) {
            hash = key.hashCode();
        } else {
            hash = System.identityHashCode(this);
        }
        if (parent != null) {
            hash ^= parent.getPathHash();
        }
        return hash;
    }

    /**
     * Prefers the key over the name and uses 0 when both are null, then mixes in the parent's path
     * hash rather than its key hash.
     */
    public long getKeyHash() {
        long hash = 0;
        if (key != null) {
            hash = key.hashCode();
        } else if (name != null) {
            hash = name.hashCode();
        }
        if (parent != null) {
            hash ^= parent.getPathHash();
        }
        return hash;
    }

    public boolean equals(Object o) {
        if (o instanceof Node) {
            return ((Node) o).getPathHash() == getPathHash();
        }
        return false;
    }

    public int hashCode() {
        // Keeps only the low 32 bits of the path hash.
        return (int) getPathHash();
    }
}
