/*
 * Carries three values for erasing part of a line (an erase flag, an insertion Point and an index)
 * and converts them to and from tagged form under tags 0, 1 and 2. readFrom and writeTo share that
 * tag layout. display uses TaggedPrinter, while displaySimple builds its compact text directly on
 * the StringBuilder.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class LineEraseStyle extends TaggedRecord implements Cloneable {
    /**
     * One shared Point, created in the static block and passed to reader.readRecord for tag 1.
     */
    static Point cache_insertPoint;

    static {
        cache_insertPoint = new Point();
    }

    public Point insertPoint;
    public int insertPointIndex;
    public boolean isEraseRoute;

    public LineEraseStyle() {
        this.isEraseRoute = false;
        this.insertPoint = null;
        this.insertPointIndex = 0;
    }

    public LineEraseStyle(boolean isEraseRoute, Point insertPoint, int insertPointIndex) {
        this.isEraseRoute = isEraseRoute;
        this.insertPoint = insertPoint;
        this.insertPointIndex = insertPointIndex;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.LineEraseStyle";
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
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.displayBoolean("isEraseRoute", this.isEraseRoute);
        printer.displayRecord(this.insertPoint, "insertPoint");
        printer.displayInt(this.insertPointIndex, "insertPointIndex");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        // The layout is flag|{point}|index. For example, false, a null point and index 3 give F|{,
        // a tab, null}|3. A non-null point prints its own compact form with i + 1.
        sb.append(this.isEraseRoute ? 'T' : 'F');
        sb.append("|");
        Point point = this.insertPoint;
        sb.append("{");
        if (point == null) {
            sb.append('\t').append("null");
        } else {
            point.displaySimple(sb, i + 1);
        }
        sb.append("}");
        sb.append("|").append(this.insertPointIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LineEraseStyle lineEraseStyle = (LineEraseStyle) obj;
        // The flag and the index compare with ==, and the point compares through
        // TaggedEquality.objectsEqual.
        return this.isEraseRoute == lineEraseStyle.isEraseRoute && TaggedEquality.objectsEqual(this.insertPoint, lineEraseStyle.insertPoint) && this.insertPointIndex == lineEraseStyle.insertPointIndex;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineEraseStyle";
    }

    public final Point getInsertPoint() {
        return this.insertPoint;
    }

    public final int getInsertPointIndex() {
        return this.insertPointIndex;
    }

    public final boolean getIsEraseRoute() {
        return this.isEraseRoute;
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
        // Reads the tags in writeTo's order. Tag 1 can be missing from the input because writeTo
        // skips a null insertPoint.
        this.isEraseRoute = reader.readBoolean(0, false);
        this.insertPoint = (Point) reader.readRecord(cache_insertPoint, 1, false);
        this.insertPointIndex = reader.readInt(this.insertPointIndex, 2, false);
    }

    public final void setInsertPoint(Point insertPoint) {
        this.insertPoint = insertPoint;
    }

    public final void setInsertPointIndex(int insertPointIndex) {
        this.insertPointIndex = insertPointIndex;
    }

    public final void setIsEraseRoute(boolean isEraseRoute) {
        this.isEraseRoute = isEraseRoute;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // The flag goes out as byte 1 or 0 under tag 0. The index is written under tag 2 even when
        // the point is skipped, so tag numbers never shift.
        writer.writeByte((byte) (this.isEraseRoute ? 1 : 0), 0);
        if (this.insertPoint != null) {
            writer.writeRecord(this.insertPoint, 1);
        }
        writer.writeInt(this.insertPointIndex, 2);
    }
}
