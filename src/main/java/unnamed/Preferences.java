package unnamed;

public class Preferences
{
    /**
     * Whether fills are drawn from a whole-area pixel buffer; false draws one row at a time.
     */
    public static boolean getUseNative()
    {
        // Always false, so fills are always drawn one row at a time.
        return false;
    }
}
