package unnamed;

/**check for changes in the object*/
public interface Updatable {
    public void update(long current, Context ctx);
}
