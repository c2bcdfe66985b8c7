/*
 * Holds twelve style values for a drawn line (sections, section count, spacing, visibility, alpha,
 * fill and border colour lists, pattern list, cap flag, border width, priority and display level)
 * and converts them to and from a tagged binary form. writeTo emits each field under a fixed tag
 * from 0 to 11, and readFrom reads them back under the same tags, so the two methods must change
 * together. The static cache lists are shared by all instances and are used only by readFrom.
 * display and displaySimple print the fields in that same tag order rather than in declaration
 * order.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import java.util.ArrayList;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class LineBodyStyle extends TaggedRecord implements Cloneable {
    /**
     * Class-level lists built once in the static block and shared by every instance. Each holds
     * one placeholder element and is passed to reader.readList in readFrom for the list read under
     * the matching tag.
     */
    static ArrayList<RouteSection> cache_sections;
    static ArrayList<Integer> cache_patterns;
    static ArrayList<Integer> cache_rgbaBorderColors;
    static ArrayList<Integer> cache_rgbaColors;

    static {
        // sections gets a default RouteSection and each Integer list gets a 0, so none of the
        // caches is empty when readFrom hands it to the reader.
        cache_sections = new ArrayList<>();
        cache_sections.add(new RouteSection());
        cache_rgbaColors = new ArrayList<>();
        cache_rgbaColors.add(0);
        cache_rgbaBorderColors = new ArrayList<Integer>();
        cache_rgbaBorderColors.add(0);
        cache_patterns = new ArrayList<Integer>();
        cache_patterns.add(0);
    }

    public float borderWidth;
    public int displayLevel;
    public boolean drawCap;
    public float alpha;
    public boolean isVisible;
    public ArrayList<Integer> patterns;
    public int priority;
    public ArrayList<Integer> rgbaBorderColors;
    public ArrayList<Integer> rgbaColors;
    /**
     * Stored and written on its own; nothing in this class ties it to sections.size().
     */
    public int sectionCount;
    public ArrayList<RouteSection> sections;
    public float spacing;

    /**
     * Lists start null and numbers start at zero, while isVisible and drawCap start true. With all
     * lists null, writeTo leaves out tags 0, 5, 6 and 7 and writes the other eight.
     */
    public LineBodyStyle() {
        this.sections = null;
        this.sectionCount = 0;
        this.spacing = 0.0f;
        this.isVisible = true;
        this.alpha = 0.0f;
        this.rgbaColors = null;
        this.rgbaBorderColors = null;
        this.patterns = null;
        this.drawCap = true;
        this.borderWidth = 0.0f;
        this.priority = 0;
        this.displayLevel = 0;
    }

    /**
     * Keeps the given lists by reference, so later changes the caller makes to them are seen
     * through this record and are written by writeTo.
     */
    public LineBodyStyle(ArrayList<RouteSection> sections, int sectionCount, float spacing, boolean isVisible, float alpha, ArrayList<Integer> rgbaColors, ArrayList<Integer> rgbaBorderColors, ArrayList<Integer> patterns, boolean drawCap, float borderWidth, int priority, int displayLevel) {
        this.sections = sections;
        this.sectionCount = sectionCount;
        this.spacing = spacing;
        this.isVisible = isVisible;
        this.alpha = alpha;
        this.rgbaColors = rgbaColors;
        this.rgbaBorderColors = rgbaBorderColors;
        this.patterns = patterns;
        this.drawCap = drawCap;
        this.borderWidth = borderWidth;
        this.priority = priority;
        this.displayLevel = displayLevel;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.LineBodyStyle";
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public final void display(StringBuilder sb, int i) {
        // Writes one labelled entry per field in tag order 0 to 11. The boolean calls take the
        // label first, while the other calls take the value first.
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.displayList(this.sections, "sections");
        printer.displayInt(this.sectionCount, "sectionCount");
        printer.displayFloat(this.spacing, "spacing");
        printer.displayBoolean("isVisible", this.isVisible);
        printer.displayFloat(this.alpha, "alpha");
        printer.displayList(this.rgbaColors, "rgbaColors");
        printer.displayList(this.rgbaBorderColors, "rgbaBorderColors");
        printer.displayList(this.patterns, "patterns");
        printer.displayBoolean("drawCap", this.drawCap);
        printer.displayFloat(this.borderWidth, "borderWidth");
        printer.displayInt(this.priority, "priority");
        printer.displayInt(this.displayLevel, "displayLevel");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        // Same tag order as display, without labels. Every field passes true except displayLevel,
        // the last, which passes false.
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.simpleList(this.sections, true);
        printer.simpleInt(this.sectionCount, true);
        printer.simpleFloat(this.spacing, true);
        printer.simpleBoolean(this.isVisible, true);
        printer.simpleFloat(this.alpha, true);
        printer.simpleList(this.rgbaColors, true);
        printer.simpleList(this.rgbaBorderColors, true);
        printer.simpleList(this.patterns, true);
        printer.simpleBoolean(this.drawCap, true);
        printer.simpleFloat(this.borderWidth, true);
        printer.simpleInt(this.priority, true);
        printer.simpleInt(this.displayLevel, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LineBodyStyle lineBodyStyle = (LineBodyStyle) obj;
        // Compares all twelve fields in tag order and stops at the first mismatch. Lists go
        // through TaggedEquality.objectsEqual, floats through TaggedEquality.floatsEqual, and ints
        // and booleans through ==.
        return TaggedEquality.objectsEqual(this.sections, lineBodyStyle.sections) && this.sectionCount == lineBodyStyle.sectionCount && TaggedEquality.floatsEqual(this.spacing, lineBodyStyle.spacing) && this.isVisible == lineBodyStyle.isVisible && TaggedEquality.floatsEqual(this.alpha, lineBodyStyle.alpha) && TaggedEquality.objectsEqual(this.rgbaColors, lineBodyStyle.rgbaColors) && TaggedEquality.objectsEqual(this.rgbaBorderColors, lineBodyStyle.rgbaBorderColors) && TaggedEquality.objectsEqual(this.patterns, lineBodyStyle.patterns) && this.drawCap == lineBodyStyle.drawCap && TaggedEquality.floatsEqual(this.borderWidth, lineBodyStyle.borderWidth) && this.priority == lineBodyStyle.priority && this.displayLevel == lineBodyStyle.displayLevel;
    }

    public final String fullClassName() {
        // Unlike className, which keeps only the last package segment before the class name, this
        // returns the full Java name.
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineBodyStyle";
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final int getDisplayLevel() {
        return this.displayLevel;
    }

    public final boolean getDrawCap() {
        return this.drawCap;
    }

    public final boolean getIsVisible() {
        return this.isVisible;
    }

    public final ArrayList<Integer> getPatterns() {
        return this.patterns;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final ArrayList<Integer> getRgbaBorderColors() {
        return this.rgbaBorderColors;
    }

    public final ArrayList<Integer> getRgbaColors() {
        return this.rgbaColors;
    }

    public final int getSectionCount() {
        return this.sectionCount;
    }

    public final ArrayList<RouteSection> getSections() {
        return this.sections;
    }

    public final float getSpacing() {
        return this.spacing;
    }

    @Override
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public final void readFrom(TaggedReader reader) {
        // Tags 0 to 11 mirror writeTo, and every read passes false as its last argument. The list
        // reads take the matching cache list and are cast back to ArrayList. The numeric reads
        // pass the current field value first, while the two boolean reads take only the tag and
        // the flag.
        this.sections = (ArrayList) reader.readList(cache_sections, 0, false);
        this.sectionCount = reader.readInt(this.sectionCount, 1, false);
        this.spacing = reader.readFloat(this.spacing, 2, false);
        this.isVisible = reader.readBoolean(3, false);
        this.alpha = reader.readFloat(this.alpha, 4, false);
        this.rgbaColors = (ArrayList) reader.readList(cache_rgbaColors, 5, false);
        this.rgbaBorderColors = (ArrayList) reader.readList(cache_rgbaBorderColors, 6, false);
        this.patterns = (ArrayList) reader.readList(cache_patterns, 7, false);
        this.drawCap = reader.readBoolean(8, false);
        this.borderWidth = reader.readFloat(this.borderWidth, 9, false);
        this.priority = reader.readInt(this.priority, 10, false);
        this.displayLevel = reader.readInt(this.displayLevel, 11, false);
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setDisplayLevel(int displayLevel) {
        this.displayLevel = displayLevel;
    }

    public final void setDrawCap(boolean drawCap) {
        this.drawCap = drawCap;
    }

    public final void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final void setPatterns(ArrayList<Integer> patterns) {
        this.patterns = patterns;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRgbaBorderColors(ArrayList<Integer> rgbaBorderColors) {
        this.rgbaBorderColors = rgbaBorderColors;
    }

    public final void setRgbaColors(ArrayList<Integer> rgbaColors) {
        this.rgbaColors = rgbaColors;
    }

    public final void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public final void setSections(ArrayList<RouteSection> sections) {
        this.sections = sections;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // A null list is skipped, so its tag is absent from the output; the scalar fields below
        // are written every time.
        if (this.sections != null) {
            writer.writeList(0, this.sections);
        }
        writer.writeInt(this.sectionCount, 1);
        writer.writeFloat(this.spacing, 2);
        // Booleans go out as a single byte: true becomes 1 and false becomes 0. For example,
        // isVisible true writes byte 1 under tag 3.
        writer.writeByte((byte) (this.isVisible ? 1 : 0), 3);
        writer.writeFloat(this.alpha, 4);
        if (this.rgbaColors != null) {
            writer.writeList(5, this.rgbaColors);
        }
        if (this.rgbaBorderColors != null) {
            writer.writeList(6, this.rgbaBorderColors);
        }
        if (this.patterns != null) {
            writer.writeList(7, this.patterns);
        }
        writer.writeByte((byte) (this.drawCap ? 1 : 0), 8);
        writer.writeFloat(this.borderWidth, 9);
        writer.writeInt(this.priority, 10);
        writer.writeInt(this.displayLevel, 11);
    }
}
