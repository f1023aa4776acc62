package unnamed;

/**
 * Value of style key 39 (the item's view object) on the reader screen style; nothing reads it.
 */
public class PlaceholderSpec
{
}
