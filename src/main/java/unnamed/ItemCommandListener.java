package unnamed;

/**
 * Receives the commands of an item: its default command on FIRE and the item commands chosen from
 * the menu.
 */
public interface ItemCommandListener {

   /**
    * item is the Input whose command was chosen.
    */
   void onAction(LabeledCommand command, Input item);
}
