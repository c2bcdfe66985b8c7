package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;

/**
 * Tagged record of two coordinates: x at tag 0 and y at tag 1.
 */
public final class Point extends th0 implements Cloneable {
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
        oh0 printer = new oh0(sb, i, 0);
        printer.g(this.x, "x");
        printer.g(this.y, "y");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        oh0 printer = new oh0(sb, i, 0);
        printer.v(this.x, true);
        printer.v(this.y, false);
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
        return 31 * this.x + this.y;
    }

    @Override
    public final void readFrom(qh0 reader) {
        this.x = reader.d(this.x, 0, false);
        this.y = reader.d(this.y, 1, false);
    }

    @Override
    public final void writeTo(rh0 writer) {
        writer.e(this.x, 0);
        writer.e(this.y, 1);
    }
}
