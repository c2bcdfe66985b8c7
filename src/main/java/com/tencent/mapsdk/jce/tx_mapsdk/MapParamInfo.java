package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Tagged camera record: scale at tag 0, scaleLevel at 1, cameraOrigin at 2, mapStyle at 3, rotate
 * at 4 and skew at 5. Only cameraOrigin can be missing from the output.
 */
public final class MapParamInfo extends th0 implements Cloneable {
    /**
     * Built at class load and shared by every readFrom call in this class.
     */
    static Point cache_cameraOrigin = new Point();

    public Point cameraOrigin;
    public int mapStyle;
    public float rotate;
    /**
     * scale is the only double. In display, equals, readFrom and writeTo it goes through different
     * calls from the float fields, so changing its type means changing all four.
     */
    public double scale;
    public int scaleLevel;
    public float skew;

    public MapParamInfo() {
        this.scale = 0.0d;
        this.scaleLevel = 0;
        this.cameraOrigin = null;
        this.mapStyle = 0;
        this.rotate = 0.0f;
        this.skew = 0.0f;
    }

    /**
     * The parameter order matches the tag order, which differs from the order the fields are
     * declared in.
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
        oh0 printer = new oh0(sb, i, 0);
        printer.e(this.scale, "scale");
        printer.g(this.scaleLevel, "scaleLevel");
        printer.i(this.cameraOrigin, "cameraOrigin");
        printer.g(this.mapStyle, "mapStyle");
        printer.f(this.rotate, "rotate");
        printer.f(this.skew, "skew");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        oh0 printer = new oh0(sb, i, 0);
        printer.t(this.scale, true);
        printer.v(this.scaleLevel, true);
        printer.x(this.cameraOrigin, true);
        printer.v(this.mapStyle, true);
        printer.u(this.rotate, true);
        // Only this last call passes false. Move the false if a field is added after skew.
        printer.u(this.skew, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MapParamInfo other = (MapParamInfo) obj;
        return uh0.a(this.scale, other.scale) && this.scaleLevel == other.scaleLevel && uh0.d(this.cameraOrigin, other.cameraOrigin) && this.mapStyle == other.mapStyle && uh0.b(this.rotate, other.rotate) && uh0.b(this.skew, other.skew);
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
    public final void readFrom(qh0 reader) {
        this.scale = reader.b(this.scale, 0, false);
        this.scaleLevel = reader.d(this.scaleLevel, 1, false);
        this.cameraOrigin = (Point) reader.f(cache_cameraOrigin, 2, false);
        this.mapStyle = reader.d(this.mapStyle, 3, false);
        this.rotate = reader.c(this.rotate, 4, false);
        this.skew = reader.c(this.skew, 5, false);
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
    public final void writeTo(rh0 writer) {
        writer.c(this.scale, 0);
        writer.e(this.scaleLevel, 1);
        // A null cameraOrigin leaves tag 2 out of the output; every other field is always written.
        if (this.cameraOrigin != null) {
            writer.j(this.cameraOrigin, 2);
        }
        writer.e(this.mapStyle, 3);
        writer.d(this.rotate, 4);
        writer.d(this.skew, 5);
    }
}
