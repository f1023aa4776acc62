/*
 * Base for the picker screens. On BACK it copies the sync state's secondary context over the
 * primary, so choices written to the primary are replaced by the secondary's values before the
 * superclass handles BACK. Other commands are not passed on.
 */
package unnamed;

public abstract class ReaderPickerScreen extends BaseScreen {

  public ReaderPickerScreen(AttributeMap styledef) {
    super(styledef);
  }

  /**
   * After the superclass hide, this screen is announced through message 998882.
   */
  public void onHide() {
    super.onHide();
    
    MessageHub.post(998882, this);
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.BACK == cmd) {
      SyncState state = SyncState.getInstance();
      state.copySecondaryToPrimary();

      super.onCommand(cmd, next);
    }
  }

}
