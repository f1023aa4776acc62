package unnamed;

/**
 * Told when the state of an item changes (a check box toggled, a text edited).
 */
public interface CheckListener {

   /**
    * Only the item is passed, so its new state must be read from the item.
    */
   void onCheckboxChanged(Input item);
}
