/*
 * Stores four int style values (color, bgcolor, fontSize and rank) as a record that serializes to
 * and from a tagged stream under tags 0 to 3 in field order. Because every field is a primitive
 * int, writeTo writes all four tags with no null checks. displaySimple gives a pipe-separated
 * line, display gives a labelled one, and equals compares the four ints.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;

public final class RouteNameStyle extends TaggedRecord implements Cloneable {
    public int color = 0;
    public int bgcolor = 0;
    public int fontSize = 0;
    public int rank = 0;

    public RouteNameStyle(int color, int bgcolor, int fontSize, int rank) {
        this.color = color;
        this.bgcolor = bgcolor;
        this.fontSize = fontSize;
        this.rank = rank;
    }

    public RouteNameStyle() {
    }

    /**
     * For example, color 1, bgcolor 2, fontSize 14 and rank 0 produce "1|2|14|0", with no
     * separator after the last value.
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        stringBuilder.append(this.color);
        stringBuilder.append("|");
        stringBuilder.append(this.bgcolor);
        stringBuilder.append("|");
        stringBuilder.append(this.fontSize);
        stringBuilder.append("|");
        stringBuilder.append(this.rank);
    }

    /**
     * Prints each field with its name as a label, in the same order as the tags.
     */
    public final void display(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.displayInt(this.color, "color");
        printer.displayInt(this.bgcolor, "bgcolor");
        printer.displayInt(this.fontSize, "fontSize");
        printer.displayInt(this.rank, "rank");
    }

    /**
     * A null argument gives false. Otherwise the records match only when all four ints are equal.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteNameStyle routeNameStyle = (RouteNameStyle) obj;
        return this.color == routeNameStyle.color && this.bgcolor == routeNameStyle.bgcolor && this.fontSize == routeNameStyle.fontSize && this.rank == routeNameStyle.rank;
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
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteNameStyle";
    }

    public final String className() {
        return "tx_mapsdk.RouteNameStyle";
    }

    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.color, 0);
        writer.writeInt(this.bgcolor, 1);
        writer.writeInt(this.fontSize, 2);
        writer.writeInt(this.rank, 3);
    }

    /**
     * Reads the tags written by writeTo, in the same order, into the fields in place. Each read
     * also receives the field's current value.
     */
    public final void readFrom(TaggedReader reader) {
        this.color = reader.readInt(this.color, 0, false);
        this.bgcolor = reader.readInt(this.bgcolor, 1, false);
        this.fontSize = reader.readInt(this.fontSize, 2, false);
        this.rank = reader.readInt(this.rank, 3, false);
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final int getBgcolor() {
        return this.bgcolor;
    }

    public final void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public final int getRank() {
        return this.rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }
}
