/*
 * Defines one shared wait state instance whose text form is State.Wait.
 */
package unnamed;

public final class WaitState extends State {
   public static final WaitState WAIT = new WaitState();

   public final String toString() {
      return "State.Wait";
   }
}
