package unnamed;

/**
 * The base of a tagged record: it writes its fields to a TaggedWriter, reads them back from a
 * TaggedReader, and prints itself.
 */
public abstract class TaggedRecord implements Cloneable {

   public abstract void writeTo(TaggedWriter writer);

   public abstract void readFrom(TaggedReader reader);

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
