/*
 * Describes an icon by name, width and height, plus three flags, as a record serialized under tags
 * 0 to 5 in field order. Unlike the route records, the string comes first here, so iconName holds
 * tag 0 and writeTo skips it when it is null. The three booleans are written as bytes 1 or 0 and
 * read back with readBoolean. displaySimple and display both go through a TaggedPrinter, and
 * equals compares all six fields.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class SubMarkerInfo extends TaggedRecord implements Cloneable {
    public String iconName = "";
    public int iconWidth = 0;
    public int iconHeight = 0;
    /**
     * All three flags default to true, so a no-argument instance has them set until a setter or
     * readFrom changes them.
     */
    public boolean interactive = true;
    public boolean avoidAnnotation = true;
    public boolean avoidOtherMarker = true;

    public SubMarkerInfo(String iconName, int iconWidth, int iconHeight, boolean interactive, boolean avoidAnnotation, boolean avoidOtherMarker) {
        this.iconName = iconName;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.interactive = interactive;
        this.avoidAnnotation = avoidAnnotation;
        this.avoidOtherMarker = avoidOtherMarker;
    }

    public SubMarkerInfo() {
    }

    /**
     * Prints the fields in order. Every call passes true except the last one, for
     * avoidOtherMarker, which passes false.
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.simpleString(this.iconName, true);
        printer.simpleInt(this.iconWidth, true);
        printer.simpleInt(this.iconHeight, true);
        printer.simpleBoolean(this.interactive, true);
        printer.simpleBoolean(this.avoidAnnotation, true);
        printer.simpleBoolean(this.avoidOtherMarker, false);
    }

    /**
     * Prints each field with its name as a label. displayBoolean takes the label before the value.
     */
    public final void display(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.displayString(this.iconName, "iconName");
        printer.displayInt(this.iconWidth, "iconWidth");
        printer.displayInt(this.iconHeight, "iconHeight");
        printer.displayBoolean("interactive", this.interactive);
        printer.displayBoolean("avoidAnnotation", this.avoidAnnotation);
        printer.displayBoolean("avoidOtherMarker", this.avoidOtherMarker);
    }

    /**
     * A null argument gives false. Otherwise iconName is compared through
     * TaggedEquality.objectsEqual and the other five fields with ==.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        SubMarkerInfo subMarkerInfo = (SubMarkerInfo) obj;
        return TaggedEquality.objectsEqual(this.iconName, subMarkerInfo.iconName) && this.iconWidth == subMarkerInfo.iconWidth && this.iconHeight == subMarkerInfo.iconHeight && this.interactive == subMarkerInfo.interactive && this.avoidAnnotation == subMarkerInfo.avoidAnnotation && this.avoidOtherMarker == subMarkerInfo.avoidOtherMarker;
    }

    /**
     * Prints a stack trace and returns 0 on every call, so all instances share one hash value.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Delegates to the superclass clone and returns null if that throws
     * CloneNotSupportedException.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.SubMarkerInfo";
    }

    public final String className() {
        return "tx_mapsdk.SubMarkerInfo";
    }

    /**
     * For example, interactive true and avoidAnnotation false are written as byte 1 under tag 3
     * and byte 0 under tag 4.
     */
    public final void writeTo(TaggedWriter writer) {
        String iconName = this.iconName;
        if (iconName != null) {
            writer.writeString(0, iconName);
        }
        writer.writeInt(this.iconWidth, 1);
        writer.writeInt(this.iconHeight, 2);
        writer.writeByte((byte) (this.interactive ? 1 : 0), 3);
        writer.writeByte((byte) (this.avoidAnnotation ? 1 : 0), 4);
        writer.writeByte((byte) (this.avoidOtherMarker ? 1 : 0), 5);
    }

    /**
     * Reads back the same six tags in place. The string and boolean reads take only the tag, while
     * the int reads also receive the current value.
     */
    public final void readFrom(TaggedReader reader) {
        this.iconName = reader.readString(0, false);
        this.iconWidth = reader.readInt(this.iconWidth, 1, false);
        this.iconHeight = reader.readInt(this.iconHeight, 2, false);
        this.interactive = reader.readBoolean(3, false);
        this.avoidAnnotation = reader.readBoolean(4, false);
        this.avoidOtherMarker = reader.readBoolean(5, false);
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public final int getIconWidth() {
        return this.iconWidth;
    }

    public final void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public final int getIconHeight() {
        return this.iconHeight;
    }

    public final void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public final boolean getInteractive() {
        return this.interactive;
    }

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public final boolean getAvoidAnnotation() {
        return this.avoidAnnotation;
    }

    public final void setAvoidAnnotation(boolean avoidAnnotation) {
        this.avoidAnnotation = avoidAnnotation;
    }

    public final boolean getAvoidOtherMarker() {
        return this.avoidOtherMarker;
    }

    public final void setAvoidOtherMarker(boolean avoidOtherMarker) {
        this.avoidOtherMarker = avoidOtherMarker;
    }
}
