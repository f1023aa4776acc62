/*
 * Adds to the MIDP Command a stored label, a payload and a list of submenu commands. The label
 * given to the constructor goes to Command as well, but setLabel changes only the stored copy,
 * which getLabel returns.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

/**
 * A Command whose label can change (language switch), which carries a payload and may open a
 * submenu of further commands.
 */
public class LabeledCommand extends Command {

   private String label;
   private Object payload;
   private Vector subCommands = new Vector();

   public LabeledCommand(String label, int commandType, int priority) {
      super(label, commandType, priority);
      this.label = label;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setPayload(Object payload) {
      this.payload = payload;
   }

   public Object getData() {
      return payload;
   }

   public void addSubCommand(LabeledCommand command) {
      // Vector.contains compares with equals, so an equal command is not added twice.
      if (!subCommands.contains(command)) subCommands.addElement(command);
   }

   public void clearSubCommands() {
      subCommands.removeAllElements();
   }

   public boolean hasSubCommands() {
      return subCommands.size() > 0;
   }

   /**
    * Returns the list itself, so changes made by the caller alter this command's submenu.
    */
   public Vector getSubCommands() {
      return subCommands;
   }
}
