/*
 * Holds a record of a density, width, height and pitch plus a nested TextInfo, written and read
 * under tags 0 to 4 through TaggedWriter and TaggedReader and printed through TaggedPrinter.
 * writeTo and readFrom walk the same tags in the same order. The nested record is written through
 * writeRecord and read back through readRecord, which is given the shared cache_textInfo instance
 * as its template. Equality compares all five fields, with density going through a float helper.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class TextBitmapInfo extends TaggedRecord implements Cloneable {

    /**
     * One static TextInfo, created when the class loads, shared by every instance and every
     * readFrom call, and handed to readRecord as the template for tag 4.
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
     * textInfo starts null, so a default-built record writes only tags 0 to 3 until setTextInfo
     * gives it a value.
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
        TaggedPrinter printer = new TaggedPrinter(sb, level, 0);
        printer.displayFloat(this.density, "density");
        printer.displayInt(this.width, "width");
        printer.displayInt(this.height, "height");
        printer.displayInt(this.pitch, "pitch");
        printer.displayRecord(this.textInfo, "textInfo");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        TaggedPrinter printer = new TaggedPrinter(sb, level, 0);
        printer.simpleFloat(this.density, true);
        printer.simpleInt(this.width, true);
        printer.simpleInt(this.height, true);
        printer.simpleInt(this.pitch, true);
        // The nested record is the last value printed and the only one passed false.
        printer.simpleRecord(this.textInfo, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo textBitmapInfo = (com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo) obj;
        // density is compared through floatsEqual rather than ==; the three ints use ==.
        return TaggedEquality.floatsEqual(this.density, textBitmapInfo.density) && this.width == textBitmapInfo.width && this.height == textBitmapInfo.height && this.pitch == textBitmapInfo.pitch && TaggedEquality.objectsEqual(this.textInfo, textBitmapInfo.textInfo);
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
    public final void readFrom(TaggedReader reader) {
        // Every field here is read with the flag false, unlike TappedElement, where some fields
        // pass true.
        this.density = reader.readFloat(this.density, 0, false);
        this.width = reader.readInt(this.width, 1, false);
        this.height = reader.readInt(this.height, 2, false);
        this.pitch = reader.readInt(this.pitch, 3, false);
        // readRecord is given cache_textInfo as its template, and its result is cast back to
        // TextInfo before it is stored.
        this.textInfo = (com.tencent.mapsdk.jce.tx_mapsdk.TextInfo) reader.readRecord(cache_textInfo, 4, false);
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
    public final void writeTo(TaggedWriter writer) {
        writer.writeFloat(this.density, 0);
        writer.writeInt(this.width, 1);
        writer.writeInt(this.height, 2);
        writer.writeInt(this.pitch, 3);
        // The nested record is written only when present, so tag 4 is absent from the stream
        // whenever textInfo is null.
        com.tencent.mapsdk.jce.tx_mapsdk.TextInfo textInfo = this.textInfo;
        if (textInfo != null) {
            writer.writeRecord(textInfo, 4);
        }
    }

}
