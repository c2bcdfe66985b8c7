/*
 * Describes a span from startNum to endNum with a color and a road name, as a record that
 * serializes to and from a tagged stream under tags 0 to 3 in field order. writeTo and readFrom
 * must use the same tag for each field, and roadName is written only when it is non-null.
 * displaySimple builds a compact pipe-separated line by hand, while display labels each field
 * through a TaggedPrinter.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class RouteNameSection extends TaggedRecord implements Cloneable {
    public int startNum = 0;
    public int endNum = 0;
    public int color = 0;
    public String roadName = "";

    public RouteNameSection(int startNum, int endNum, int color, String roadName) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.roadName = roadName;
    }

    public RouteNameSection() {
    }

    /**
     * Appends the four fields joined by "|" with no trailing separator and prints a null roadName
     * as the text "null". For example, startNum 3, endNum 7, color 5 and roadName null give
     * "3|7|5|null".
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        stringBuilder.append(this.startNum);
        stringBuilder.append("|");
        stringBuilder.append(this.endNum);
        stringBuilder.append("|");
        stringBuilder.append(this.color);
        stringBuilder.append("|");
        String roadName = this.roadName;
        if (roadName == null) {
            roadName = "null";
        }
        stringBuilder.append(roadName);
    }

    public final void display(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.displayInt(this.startNum, "startNum");
        printer.displayInt(this.endNum, "endNum");
        printer.displayInt(this.color, "color");
        printer.displayString(this.roadName, "roadName");
    }

    /**
     * Compares the three ints with == and roadName through TaggedEquality.objectsEqual. A null
     * argument gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteNameSection routeNameSection = (RouteNameSection) obj;
        return this.startNum == routeNameSection.startNum && this.endNum == routeNameSection.endNum && this.color == routeNameSection.color && TaggedEquality.objectsEqual(this.roadName, routeNameSection.roadName);
    }

    /**
     * Every instance hashes to 0 after a stack trace is printed, so equal records still get equal
     * hashes.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteNameSection";
    }

    public final String className() {
        return "tx_mapsdk.RouteNameSection";
    }

    /**
     * Tags 0 to 2 carry the ints, and tag 3 is left out when roadName is null.
     */
    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.startNum, 0);
        writer.writeInt(this.endNum, 1);
        writer.writeInt(this.color, 2);
        String roadName = this.roadName;
        if (roadName != null) {
            writer.writeString(3, roadName);
        }
    }

    /**
     * Reads the fields back in place under the same tags writeTo uses. The string read passes no
     * current value, unlike the int reads.
     */
    public final void readFrom(TaggedReader reader) {
        this.startNum = reader.readInt(this.startNum, 0, false);
        this.endNum = reader.readInt(this.endNum, 1, false);
        this.color = reader.readInt(this.color, 2, false);
        this.roadName = reader.readString(3, false);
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

    public final String getRoadName() {
        return this.roadName;
    }

    public final void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
