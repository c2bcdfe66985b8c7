/*
 * Holds view parameters (a double scale, a scale level, an origin Point, a style value, rotation
 * and skew) and converts them to and from tagged form under tags 0 to 5. Only cameraOrigin can be
 * left out, when it is null. readFrom reads the Point through the shared cache_cameraOrigin and
 * the other five fields by their numeric type. display, displaySimple and equals all walk the
 * fields in tag order.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class MapParamInfo extends TaggedRecord implements Cloneable {
    /**
     * Initialised at its declaration rather than in a static block, and used only as the argument
     * to reader.readRecord for tag 2.
     */
    static Point cache_cameraOrigin = new Point();

    public Point cameraOrigin;
    public int mapStyle;
    public float rotate;
    public double scale;
    public int scaleLevel;
    public float skew;

    /**
     * All numbers start at zero and cameraOrigin starts null, so a default instance writes five of
     * its six tags.
     */
    public MapParamInfo() {
        this.scale = 0.0d;
        this.scaleLevel = 0;
        this.cameraOrigin = null;
        this.mapStyle = 0;
        this.rotate = 0.0f;
        this.skew = 0.0f;
    }

    /**
     * cameraOrigin is kept by reference, so the caller's Point and this record share one object.
     */
    public MapParamInfo(double scale, int scaleLevel, Point cameraOrigin, int mapStyle, float rotate, float skew) {
        this.scale = scale;
        this.scaleLevel = scaleLevel;
        this.cameraOrigin = cameraOrigin;
        this.mapStyle = mapStyle;
        this.rotate = rotate;
        this.skew = skew;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.MapParamInfo";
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
        printer.displayDouble(this.scale, "scale");
        printer.displayInt(this.scaleLevel, "scaleLevel");
        printer.displayRecord(this.cameraOrigin, "cameraOrigin");
        printer.displayInt(this.mapStyle, "mapStyle");
        printer.displayFloat(this.rotate, "rotate");
        printer.displayFloat(this.skew, "skew");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        // Same tag order as display, with cameraOrigin printed by simpleRecord. skew, the last
        // field, passes false, and every earlier field passes true.
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.simpleDouble(this.scale, true);
        printer.simpleInt(this.scaleLevel, true);
        printer.simpleRecord(this.cameraOrigin, true);
        printer.simpleInt(this.mapStyle, true);
        printer.simpleFloat(this.rotate, true);
        printer.simpleFloat(this.skew, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MapParamInfo other = (MapParamInfo) obj;
        // scale uses TaggedEquality.doublesEqual, rotate and skew use floatsEqual, cameraOrigin
        // uses objectsEqual, and the two ints use ==.
        return TaggedEquality.doublesEqual(this.scale, other.scale) && this.scaleLevel == other.scaleLevel && TaggedEquality.objectsEqual(this.cameraOrigin, other.cameraOrigin) && this.mapStyle == other.mapStyle && TaggedEquality.floatsEqual(this.rotate, other.rotate) && TaggedEquality.floatsEqual(this.skew, other.skew);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.MapParamInfo";
    }

    public final Point getCameraOrigin() {
        return this.cameraOrigin;
    }

    public final int getMapStyle() {
        return this.mapStyle;
    }

    public final float getRotate() {
        return this.rotate;
    }

    public final double getScale() {
        return this.scale;
    }

    public final int getScaleLevel() {
        return this.scaleLevel;
    }

    public final float getSkew() {
        return this.skew;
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
        // scale is read with readDouble to match writeDouble in writeTo, so changing its type
        // means changing both sides. Every read passes false as its last argument.
        this.scale = reader.readDouble(this.scale, 0, false);
        this.scaleLevel = reader.readInt(this.scaleLevel, 1, false);
        this.cameraOrigin = (Point) reader.readRecord(cache_cameraOrigin, 2, false);
        this.mapStyle = reader.readInt(this.mapStyle, 3, false);
        this.rotate = reader.readFloat(this.rotate, 4, false);
        this.skew = reader.readFloat(this.skew, 5, false);
    }

    public final void setCameraOrigin(Point cameraOrigin) {
        this.cameraOrigin = cameraOrigin;
    }

    public final void setMapStyle(int mapStyle) {
        this.mapStyle = mapStyle;
    }

    public final void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public final void setScale(double scale) {
        this.scale = scale;
    }

    public final void setScaleLevel(int scaleLevel) {
        this.scaleLevel = scaleLevel;
    }

    public final void setSkew(float skew) {
        this.skew = skew;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // The tag order from 0 to 5 must match readFrom. Tags 3 to 5 keep their numbers when
        // cameraOrigin is skipped, so a reader still finds mapStyle under tag 3.
        writer.writeDouble(this.scale, 0);
        writer.writeInt(this.scaleLevel, 1);
        if (this.cameraOrigin != null) {
            writer.writeRecord(this.cameraOrigin, 2);
        }
        writer.writeInt(this.mapStyle, 3);
        writer.writeFloat(this.rotate, 4);
        writer.writeFloat(this.skew, 5);
    }
}
