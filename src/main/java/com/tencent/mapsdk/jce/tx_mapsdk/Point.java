/*
 * A serializable pair of integer coordinates. writeTo puts x under tag 0 and y under tag 1, and
 * readFrom reads the same tags back, so the two methods must stay in step. display and
 * displaySimple print both fields through a TaggedPrinter. equals and hashCode compare by x and y
 * only.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;

/**
 * Tagged record of two coordinates: x at tag 0 and y at tag 1.
 */
public final class Point extends TaggedRecord implements Cloneable {
    public int x;
    public int y;

    public Point() {
        this.x = 0;
        this.y = 0;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.Point";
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
        printer.displayInt(this.x, "x");
        printer.displayInt(this.y, "y");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.simpleInt(this.x, true);
        printer.simpleInt(this.y, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        Point point = (Point) obj;
        return this.x == point.x && this.y == point.y;
    }

    @Override
    public final int hashCode() {
        // E.g. (2, 3) hashes to 31*2+3 = 65, and points with equal x and y give the same hash.
        return 31 * this.x + this.y;
    }

    @Override
    public final void readFrom(TaggedReader reader) {
        this.x = reader.readInt(this.x, 0, false);
        // Tag 1 matches writeTo; changing a tag here without changing it there would read y from
        // the wrong field.
        this.y = reader.readInt(this.y, 1, false);
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.x, 0);
        writer.writeInt(this.y, 1);
    }
}
