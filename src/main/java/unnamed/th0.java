package unnamed;

/**
 * The base of a tagged record: it writes its fields to an rh0, reads them back from a qh0, and
 * prints itself.
 */
public abstract class th0 implements Cloneable {

   public abstract void writeTo(rh0 writer);

   public abstract void readFrom(qh0 reader);

   /**
    * Each named field on its own line, indented by level.
    */
   public void display(StringBuilder sb, int level) {
   }

   /**
    * The bare values, separated by "|".
    */
   public void displaySimple(StringBuilder sb, int level) {
   }

   public String className() {
      return getClass().getName();
   }
}
