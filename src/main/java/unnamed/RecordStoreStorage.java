/*
 * Keeps cache values as records in one RMS record store. storeData serializes a value with
 * Serializer and adds it as a new record, returning its byte length and record id; loadData and
 * deleteEntry later find that record through the id held in a StorageReference. The store is
 * opened in the constructor and closed in close, so these calls only work between the two.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RecordStoreStorage extends AbstractStorage {

    protected RecordStore store; 
    public RecordStoreStorage(String name, StorageIndex index) {
        super(name, index);
        try {
            // The store name is fixed, so every instance shares one record store whatever name it
            // is given; true creates the store when it does not exist yet.
            store = RecordStore.openRecordStore("RMSContentStorage", true);
        } catch (RecordStoreException e) {
        }
    }

    public synchronized void close() {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
        super.close();
    }

    
    protected synchronized void deleteEntry(StorageReference entry) {
        try {
            // The reference's value must be the Integer record id that storeData returned.
            int id = ((Integer) entry.getValue()).intValue();
            store.deleteRecord(id);
        } catch (RecordStoreException e) {
            throw sneakyThrow(new IOException("unable to delete data " + e));
        }
    }

    protected Object[] storeData(CacheKey key, Object data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Serializer.writeObject(data, new DataOutputStream(bytes));
            byte[] rawData = bytes.toByteArray();
            int id = store.addRecord(rawData,0,rawData.length);
            // Element 0 is the serialized size in bytes and element 1 the record id; for example a
            // 40-byte payload stored as record 3 gives {40, 3}.
            return new Object[]{new Integer(rawData.length), new Integer(id)};
        } catch (RecordStoreException e) {
            throw sneakyThrow(new IOException("unable to store data " + e));
        }
    }

    protected synchronized Object updateData(CacheKey key, Object value) {
        return null;
    }


    protected synchronized  Object findData(CacheKey key) {
        return null;
    }

    
    protected synchronized Object loadData(StorageReference entry) {
        try {
            int recordId = ((Integer) entry.getValue()).intValue();
            byte[] rawData = store.getRecord(recordId);
            ByteArrayInputStream bytes = new ByteArrayInputStream(rawData);
            return Serializer.readObject(new DataInputStream(bytes));
        } catch (RecordStoreException e) {
            return null;
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
