/*
 * Holds a two-field record, a bold flag and an integer font size, written and read under tags 0
 * and 1; TextBitmapInfo nests it under its own tag 4. The flag goes to the stream as a byte and
 * comes back through readBoolean.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;

public final class TextInfo extends TaggedRecord implements Cloneable {

    public boolean bold;
    public int fontSize;

    public TextInfo(boolean bold, int fontSize) {
        this.bold = bold;
        this.fontSize = fontSize;
    }

    /**
     * bold defaults to true, not false, so an unset record prints as T|0 in displaySimple and
     * writes byte 1 under tag 0.
     */
    public TextInfo() {
        this.bold = true;
        this.fontSize = 0;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.TextInfo";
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
        printer.displayBoolean("bold", this.bold);
        printer.displayInt(this.fontSize, "fontSize");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        // Builds the compact form by hand instead of through TaggedPrinter: bold true with
        // fontSize 16 gives "T|16", and bold false with 0 gives "F|0". The level argument is not
        // used.
        sb.append(this.bold ? 'T' : 'F');
        sb.append("|");
        sb.append(this.fontSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        com.tencent.mapsdk.jce.tx_mapsdk.TextInfo textInfo = (com.tencent.mapsdk.jce.tx_mapsdk.TextInfo) obj;
        return this.bold == textInfo.bold && this.fontSize == textInfo.fontSize;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TextInfo";
    }

    public final boolean getBold() {
        return this.bold;
    }

    public final int getFontSize() {
        return this.fontSize;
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
        // readBoolean receives no current value, unlike readInt, so bold is replaced by whatever
        // it returns for tag 0.
        this.bold = reader.readBoolean(0, false);
        this.fontSize = reader.readInt(this.fontSize, 1, false);
    }

    public final void setBold(boolean bold) {
        this.bold = bold;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // bold is written as byte 1 for true and 0 for false, and readFrom reads tag 0 back as a
        // boolean, so the two must stay paired.
        writer.writeByte(this.bold ? (byte) 1 : 0, 0);
        writer.writeInt(this.fontSize, 1);
    }

}
