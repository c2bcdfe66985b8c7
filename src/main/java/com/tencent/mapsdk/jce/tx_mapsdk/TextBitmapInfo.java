package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Size data for a text bitmap plus an optional nested TextInfo. Numbers 0 to 4 are shared by
 * readFrom and writeTo and must stay paired.
 */
public final class TextBitmapInfo extends th0 implements Cloneable {

    /**
     * A single instance shared by every TextBitmapInfo. readFrom passes it to the reader for
     * number 4 and casts the result to TextInfo.
     */
    static TextInfo cache_textInfo = new TextInfo();
    public float density;
    public int width;
    public int height;
    public int pitch;
    public TextInfo textInfo;

    public TextBitmapInfo(float density, int width, int height, int pitch, TextInfo textInfo) {
        this.density = density;
        this.width = width;
        this.height = height;
        this.pitch = pitch;
        this.textInfo = textInfo;
    }

    /**
     * textInfo starts as null, so writeTo writes only numbers 0 to 3 for a default instance.
     */
    public TextBitmapInfo() {
        this.density = 0;
        this.width = 0;
        this.height = 0;
        this.pitch = 0;
        this.textInfo = null;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.TextBitmapInfo";
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public final void display(StringBuilder sb, int level) {
        oh0 printer = new oh0(sb, level, 0);
        printer.f(this.density, "density");
        printer.g(this.width, "width");
        printer.g(this.height, "height");
        printer.g(this.pitch, "pitch");
        printer.i(this.textInfo, "textInfo");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        oh0 printer = new oh0(sb, level, 0);
        printer.u(this.density, true);
        printer.v(this.width, true);
        printer.v(this.height, true);
        printer.v(this.pitch, true);
        // textInfo is the last entry and the only one that passes false. Keep that arrangement if
        // fields are added.
        printer.x(this.textInfo, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo textBitmapInfo = (com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo) obj;
        return uh0.b(this.density, textBitmapInfo.density) && this.width == textBitmapInfo.width && this.height == textBitmapInfo.height && this.pitch == textBitmapInfo.pitch && uh0.d(this.textInfo, textBitmapInfo.textInfo);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo";
    }

    public final float getDensity() {
        return this.density;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getPitch() {
        return this.pitch;
    }

    public final com.tencent.mapsdk.jce.tx_mapsdk.TextInfo getTextInfo() {
        return this.textInfo;
    }

    public final int getWidth() {
        return this.width;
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
        // All five fields pass false as the flag.
        this.density = reader.c(this.density, 0, false);
        this.width = reader.d(this.width, 1, false);
        this.height = reader.d(this.height, 2, false);
        this.pitch = reader.d(this.pitch, 3, false);
        this.textInfo = (com.tencent.mapsdk.jce.tx_mapsdk.TextInfo) reader.f(cache_textInfo, 4, false);
    }

    public final void setDensity(float density) {
        this.density = density;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public final void setTextInfo(com.tencent.mapsdk.jce.tx_mapsdk.TextInfo textInfo) {
        this.textInfo = textInfo;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public final void writeTo(rh0 writer) {
        writer.d(this.density, 0);
        writer.e(this.width, 1);
        writer.e(this.height, 2);
        writer.e(this.pitch, 3);
        // The nested TextInfo is written at number 4 only when it is non-null.
        com.tencent.mapsdk.jce.tx_mapsdk.TextInfo textInfo = this.textInfo;
        if (textInfo != null) {
            writer.j(textInfo, 4);
        }
    }

}
