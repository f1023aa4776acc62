package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * Representation of a parsed passage
 * 
 *
 */
public class Passage implements Streamable{
    private String source;
    private String copyright;
    private Reference reference;
    private String content;
    private ContentList contents = new ContentList();
    private Reference previous;
    private Reference next;
    /**
     * Stays an empty Vector unless the response has a non-empty audio array.
     */
    private Vector audio = new Vector();

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setReference(Reference reference) {
        // The verse is set to 0 on the object returned by copy(), not on the caller's reference.
        this.reference = (Reference)reference.copy();
        this.reference.setVerse(0);
    }

    public ContentList getContents() {
        return contents;
    }

    public void setContents(ContentList contents) {
        this.contents = contents;
    }

    public void setPrevious(Reference previous) {
        this.previous = previous;
    }

    public void setNext(Reference next) {
        this.next = next;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static Passage fromResponse(String responseText) throws Exception {
        JsonObject response = new JsonObject(responseText).getJsonObject("response");
        int code = response.getInt("code");
        // Only exactly 200 is accepted here, unlike parse, which uses ApiClient.isSuccessCode.
        if(code != 200) throw new ApiException(code, response.getString("data"));
        JsonObject parsed = response.getArray("data").getObject(0);
        return parse(parsed);
    }

    public static Passage parse(JsonObject data) throws ApiException {
        Passage passage = new Passage();
        ContentList cl = new ContentList();
        ApiException error;
        try {
        // A non-success code throws the exception built by parseResponse; any Throwable raised
        // inside the try is wrapped in a new ApiException instead.
        if(ApiClient.isSuccessCode(data.getInt("code"))){
        data = data.getJsonObject("data");
        JsonObject re = data.getJsonObject("request");

        JsonArray con = re.findJsonArray("content");

        passage.setReference(Reference.fromJson(re.getJsonObject("reference")));
        passage.setCopyright(data.getString("copyright"));
        // next and previous are set only when the value is a JSON object; any other value leaves
        // them null.
        Object obj = data.get("next");
        if(obj instanceof JsonObject) passage.setNext(Reference.fromJson((JsonObject)obj));
        obj = data.get("previous");
        if(obj instanceof JsonObject) passage.setPrevious(Reference.fromJson((JsonObject)obj));

        // With no content array, the plain content string is kept and contents stays the empty
        // ContentList from the field initializer; otherwise contents is replaced by cl.
        if(con == null){
            passage.setContent(re.getString("content"));
        }else{
            passage.setContents(cl);
            for(int i = 0; i < con.size(); i++){
                JsonObject o = con.getObject(i);
                cl.add(new ContentItem(Reference.fromJson(o.getJsonObject("reference")), o.getString("content")));
            }
        }
        
        con = re.findJsonArray("audio");
        if(con != null && con.size() > 0){
            passage.audio = Book.fromJsonArray(con);
        }
        
        return passage;
        }
        error = ApiClient.parseResponse(data);
        }catch(Throwable e){
            error = new ApiException(e);
        }
        throw error;
    }

    /**
     * Reads the fields in exactly the order writeTo writes them; changing one order without the
     * other puts every later value in the wrong field.
     */
    public void readFrom(DataInputStream in){
        audio = (Vector)Serializer.readObject(in);
        copyright = (String)Serializer.readObject(in);
        content = (String)Serializer.readObject(in);
        next = (Reference)Serializer.readObject(in);
        previous = (Reference)Serializer.readObject(in);
        reference = (Reference)Serializer.readObject(in);
        contents = (ContentList)Serializer.readObject(in);
        source = (String)Serializer.readObject(in);
    }

    public void writeTo(DataOutputStream out){
        Serializer.writeObject(audio, out);
        Serializer.writeObject(copyright, out);
        Serializer.writeObject(content, out);
        Serializer.writeObject(next, out);
        Serializer.writeObject(previous, out);
        Serializer.writeObject(reference, out);
        Serializer.writeObject(contents, out);
        Serializer.writeObject(source, out);
    }
}
