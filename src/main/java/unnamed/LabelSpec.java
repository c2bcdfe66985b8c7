/*
 * Immutable value holder for a label string, an int format, and an irregular width and height.
 */
package unnamed;

public final class LabelSpec {
    public final String label;
    public final int format;
    public final int irregularWidth;
    public final int irregularHeight;

    public LabelSpec(String label, int format, int irregularWidth, int irregularHeight) {
        this.label = label;
        this.format = format;
        this.irregularWidth = irregularWidth;
        this.irregularHeight = irregularHeight;
    }

    public LabelSpec(String label, int format, int irregularWidth) {
        this.label = label;
        this.format = format;
        this.irregularWidth = irregularWidth;
        // The three-argument form sets irregularHeight to -1 instead of taking it from the caller.
        this.irregularHeight = -1;
    }
}
