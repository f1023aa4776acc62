package unnamed;

/**
 * Value of style key 39 (the item's view object) on the loading gauge style; nothing reads it.
 */
public class AnimationSpec
{
}
