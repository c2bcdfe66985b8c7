/*
 * Represents a span from startNum to endNum with a color and a float speed, serialized under tags
 * 0 to 3 in field order. writeTo and readFrom must keep the same tag for each field, so that a
 * written section reads back into the same fields. The class has no reference fields, so each
 * write emits all four tags. equals compares speed through TaggedEquality.floatsEqual rather than
 * with ==.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class RouteSection extends TaggedRecord implements Cloneable {
    public int startNum = 0;
    public int endNum = 0;
    public int color = 0;
    public float speed = 0.0f;

    public RouteSection(int startNum, int endNum, int color, float speed) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.speed = speed;
    }

    public RouteSection() {
    }

    /**
     * Appends the fields joined by "|", with speed in StringBuilder's float form. For example,
     * startNum 0, endNum 10, color 5 and speed 12.5f give "0|10|5|12.5".
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        stringBuilder.append(this.startNum);
        stringBuilder.append("|");
        stringBuilder.append(this.endNum);
        stringBuilder.append("|");
        stringBuilder.append(this.color);
        stringBuilder.append("|");
        stringBuilder.append(this.speed);
    }

    public final void display(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.displayInt(this.startNum, "startNum");
        printer.displayInt(this.endNum, "endNum");
        printer.displayInt(this.color, "color");
        printer.displayFloat(this.speed, "speed");
    }

    /**
     * A null argument gives false. Otherwise the three ints are compared with == and speed through
     * floatsEqual.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteSection routeSection = (RouteSection) obj;
        return this.startNum == routeSection.startNum && this.endNum == routeSection.endNum && this.color == routeSection.color && TaggedEquality.floatsEqual(this.speed, routeSection.speed);
    }

    /**
     * Prints a stack trace and returns 0 on each call, so every instance has the same hash.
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
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteSection";
    }

    public final String className() {
        return "tx_mapsdk.RouteSection";
    }

    /**
     * writeInt and writeFloat both take the value first and the tag second.
     */
    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.startNum, 0);
        writer.writeInt(this.endNum, 1);
        writer.writeInt(this.color, 2);
        writer.writeFloat(this.speed, 3);
    }

    /**
     * Reads each field back in place under the tag writeTo gave it, passing the current value
     * along.
     */
    public final void readFrom(TaggedReader reader) {
        this.startNum = reader.readInt(this.startNum, 0, false);
        this.endNum = reader.readInt(this.endNum, 1, false);
        this.color = reader.readInt(this.color, 2, false);
        this.speed = reader.readFloat(this.speed, 3, false);
    }

    public final int getStartNum() {
        return this.startNum;
    }

    public final void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public final int getEndNum() {
        return this.endNum;
    }

    public final void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }
}
