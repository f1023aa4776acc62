package unnamed;

/**
 * A cache lookup failed; the message names the cause.
 */
public class DataException extends Exception {

   /**
    * Carries only a message; there is no wrapped cause.
    */
   public DataException(String message) {
      super(message);
   }
}
