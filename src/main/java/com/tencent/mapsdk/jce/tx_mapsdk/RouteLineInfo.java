/*
 * Holds the settings of one route line as a record of twelve fields that serializes to and from a
 * tagged stream. writeTo emits the fields under tags 0 through 11 in declaration order, and
 * readFrom reads them back under the same tags, so each field's tag must match in both methods.
 * Booleans travel as bytes 1 or 0, and the string and the two integer lists are written only when
 * they are non-null. display and displaySimple render the same fields as text through a
 * TaggedPrinter, and equals compares every field.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import java.util.ArrayList;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class RouteLineInfo extends TaggedRecord implements Cloneable {
    public int routeID = 0;
    public int type = 0;
    public String imageName = "";
    public float lineWidth = 0.0f;
    public int routeDrawType = 0;
    /**
     * turnArrow and forceLoad start as true, unlike the other flags, so a no-argument instance has
     * both set until a setter or readFrom changes them.
     */
    public boolean turnArrow = true;
    public boolean forceLoad = true;
    /**
     * changelist and collisions start as null, and while they stay null writeTo leaves out tags 7
     * and 11 entirely.
     */
    public ArrayList<Integer> changelist = null;
    public boolean isARGBColor = false;
    public boolean isSingleColor = false;
    public boolean isGradient = false;
    public ArrayList<Integer> collisions = null;

    /**
     * These two static one-element lists each hold the Integer 0. They are shared by every
     * instance and passed as the first argument of readList for tags 7 and 11, so changing their
     * contents would affect every later read.
     */
    static ArrayList<Integer> cache_changelist = new ArrayList<>();
    static ArrayList<Integer> cache_collisions;

    static {
        cache_changelist.add(0);
    }

    static {
        cache_collisions = new ArrayList<>();
        cache_collisions.add(0);
    }

    /**
     * The two lists are stored by reference, so later changes the caller makes to them show
     * through this record.
     */
    public RouteLineInfo(int routeID, int type, String imageName, float lineWidth, int routeDrawType, boolean turnArrow, boolean forceLoad, ArrayList<Integer> changelist, boolean isARGBColor, boolean isSingleColor, boolean isGradient, ArrayList<Integer> collisions) {
        this.routeID = routeID;
        this.type = type;
        this.imageName = imageName;
        this.lineWidth = lineWidth;
        this.routeDrawType = routeDrawType;
        this.turnArrow = turnArrow;
        this.forceLoad = forceLoad;
        this.changelist = changelist;
        this.isARGBColor = isARGBColor;
        this.isSingleColor = isSingleColor;
        this.isGradient = isGradient;
        this.collisions = collisions;
    }

    public RouteLineInfo() {
    }

    /**
     * Prints the fields in declaration order with the simple-form printer calls. Every call passes
     * true except the last one, for collisions, which passes false.
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.simpleInt(this.routeID, true);
        printer.simpleInt(this.type, true);
        printer.simpleString(this.imageName, true);
        printer.simpleFloat(this.lineWidth, true);
        printer.simpleInt(this.routeDrawType, true);
        printer.simpleBoolean(this.turnArrow, true);
        printer.simpleBoolean(this.forceLoad, true);
        printer.simpleList(this.changelist, true);
        printer.simpleBoolean(this.isARGBColor, true);
        printer.simpleBoolean(this.isSingleColor, true);
        printer.simpleBoolean(this.isGradient, true);
        printer.simpleList(this.collisions, false);
    }

    /**
     * Prints each field with its name as a label, in the same order as writeTo. displayBoolean
     * takes the label first, while the other display calls take the value first.
     */
    public final void display(StringBuilder stringBuilder, int i) {
        TaggedPrinter printer = new TaggedPrinter(stringBuilder, i, 0);
        printer.displayInt(this.routeID, "routeID");
        printer.displayInt(this.type, "type");
        printer.displayString(this.imageName, "imageName");
        printer.displayFloat(this.lineWidth, "lineWidth");
        printer.displayInt(this.routeDrawType, "routeDrawType");
        printer.displayBoolean("turnArrow", this.turnArrow);
        printer.displayBoolean("forceLoad", this.forceLoad);
        printer.displayList(this.changelist, "changelist");
        printer.displayBoolean("isARGBColor", this.isARGBColor);
        printer.displayBoolean("isSingleColor", this.isSingleColor);
        printer.displayBoolean("isGradient", this.isGradient);
        printer.displayList(this.collisions, "collisions");
    }

    /**
     * Compares all twelve fields: ints and booleans with ==, lineWidth through
     * TaggedEquality.floatsEqual, and imageName and both lists through
     * TaggedEquality.objectsEqual. A null argument gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteLineInfo routeLineInfo = (RouteLineInfo) obj;
        return this.routeID == routeLineInfo.routeID && this.type == routeLineInfo.type && TaggedEquality.objectsEqual(this.imageName, routeLineInfo.imageName) && TaggedEquality.floatsEqual(this.lineWidth, routeLineInfo.lineWidth) && this.routeDrawType == routeLineInfo.routeDrawType && this.turnArrow == routeLineInfo.turnArrow && this.forceLoad == routeLineInfo.forceLoad && TaggedEquality.objectsEqual(this.changelist, routeLineInfo.changelist) && this.isARGBColor == routeLineInfo.isARGBColor && this.isSingleColor == routeLineInfo.isSingleColor && this.isGradient == routeLineInfo.isGradient && TaggedEquality.objectsEqual(this.collisions, routeLineInfo.collisions);
    }

    /**
     * Each call creates a new exception, prints its stack trace and returns 0. Every instance
     * therefore has the same hash, and hash-based collections keep them all in one bucket, but
     * equal records still get equal hashes.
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

    /**
     * The full name is the package plus the class, while className keeps only the last package
     * segment and the class name.
     */
    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteLineInfo";
    }

    public final String className() {
        return "tx_mapsdk.RouteLineInfo";
    }

    /**
     * writeInt, writeFloat and writeByte take the value first and the tag second, while
     * writeString and writeList take the tag first. Keep that argument order when adding fields.
     */
    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.routeID, 0);
        writer.writeInt(this.type, 1);
        String imageName = this.imageName;
        if (imageName != null) {
            writer.writeString(2, imageName);
        }
        writer.writeFloat(this.lineWidth, 3);
        writer.writeInt(this.routeDrawType, 4);
        // For example, turnArrow true is written as byte 1 under tag 5, and readFrom reads tag 5
        // back with readBoolean.
        writer.writeByte((byte) (this.turnArrow ? 1 : 0), 5);
        writer.writeByte((byte) (this.forceLoad ? 1 : 0), 6);
        ArrayList<Integer> changelist = this.changelist;
        if (changelist != null) {
            writer.writeList(7, changelist);
        }
        writer.writeByte((byte) (this.isARGBColor ? 1 : 0), 8);
        writer.writeByte((byte) (this.isSingleColor ? 1 : 0), 9);
        writer.writeByte((byte) (this.isGradient ? 1 : 0), 10);
        ArrayList<Integer> collisions = this.collisions;
        if (collisions != null) {
            writer.writeList(11, collisions);
        }
    }

    /**
     * Overwrites every field in place from the reader, using the tags writeTo used. The int and
     * float reads also receive the field's current value along with the tag.
     */
    public final void readFrom(TaggedReader reader) {
        this.routeID = reader.readInt(this.routeID, 0, false);
        this.type = reader.readInt(this.type, 1, false);
        this.imageName = reader.readString(2, false);
        this.lineWidth = reader.readFloat(this.lineWidth, 3, false);
        this.routeDrawType = reader.readInt(this.routeDrawType, 4, false);
        this.turnArrow = reader.readBoolean(5, false);
        this.forceLoad = reader.readBoolean(6, false);
        // The raw ArrayList cast is an unchecked conversion to ArrayList<Integer>, so the element
        // type is not checked at this point.
        this.changelist = (ArrayList) reader.readList(cache_changelist, 7, false);
        this.isARGBColor = reader.readBoolean(8, false);
        this.isSingleColor = reader.readBoolean(9, false);
        this.isGradient = reader.readBoolean(10, false);
        this.collisions = (ArrayList) reader.readList(cache_collisions, 11, false);
    }

    public final int getRouteID() {
        return this.routeID;
    }

    public final void setRouteID(int routeID) {
        this.routeID = routeID;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final float getLineWidth() {
        return this.lineWidth;
    }

    public final void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final int getRouteDrawType() {
        return this.routeDrawType;
    }

    public final void setRouteDrawType(int routeDrawType) {
        this.routeDrawType = routeDrawType;
    }

    public final boolean getTurnArrow() {
        return this.turnArrow;
    }

    public final void setTurnArrow(boolean turnArrow) {
        this.turnArrow = turnArrow;
    }

    public final boolean getForceLoad() {
        return this.forceLoad;
    }

    public final void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public final ArrayList<Integer> getChangelist() {
        return this.changelist;
    }

    public final void setChangelist(ArrayList<Integer> changelist) {
        this.changelist = changelist;
    }

    public final boolean getIsARGBColor() {
        return this.isARGBColor;
    }

    public final void setIsARGBColor(boolean isARGBColor) {
        this.isARGBColor = isARGBColor;
    }

    public final boolean getIsSingleColor() {
        return this.isSingleColor;
    }

    public final void setIsSingleColor(boolean isSingleColor) {
        this.isSingleColor = isSingleColor;
    }

    public final boolean getIsGradient() {
        return this.isGradient;
    }

    public final void setIsGradient(boolean isGradient) {
        this.isGradient = isGradient;
    }

    public final ArrayList<Integer> getCollisions() {
        return this.collisions;
    }

    public final void setCollisions(ArrayList<Integer> collisions) {
        this.collisions = collisions;
    }
}
