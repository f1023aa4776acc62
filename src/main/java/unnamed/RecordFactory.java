package unnamed;

/**
 * Produces ApiResponse instances from the given arguments.
 */
public interface RecordFactory {

    public ApiResponse createRecord(String _what);

    public ApiResponse createRecordWithData(String _what, byte[] _data);

    public ApiResponse createRecordFromParts(String _what, String _path, String _attributes);

    public ApiResponse createRecordFull(String _what, byte[] _data, String _path, String _attributes);
}
