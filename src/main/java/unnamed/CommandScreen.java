package unnamed;

/**
 * Anything that carries LabeledCommands: the canvas screens (CanvasScreen) and the native TextBoxScreen.
 */
public interface CommandScreen {

   /**
    * Callers hold only this interface, so canvas and native screens take commands alike.
    */
   void attachCommand(LabeledCommand command);

   void attachListener(CommandHandler listener);
}
