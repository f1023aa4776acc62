package unnamed;

/**
 * Receives the commands of a screen, together with the screen they were fired on.
 */
public interface CommandHandler {

   /**
    * The screen is passed so one handler can serve several screens.
    */
   void onCommand(LabeledCommand command, CommandScreen screen);
}
