package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;

/**
 * Font style for a text label, with bold at number 0 and fontSize at number 1.
 */
public final class TextInfo extends th0 implements Cloneable {

    public boolean bold;
    public int fontSize;

    public TextInfo(boolean bold, int fontSize) {
        this.bold = bold;
        this.fontSize = fontSize;
    }

    public TextInfo() {
        // bold defaults to true, not false.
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
        oh0 printer = new oh0(sb, level, 0);
        printer.n("bold", this.bold);
        printer.g(this.fontSize, "fontSize");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        // The compact form is T or F, a bar, then the size. For example, bold with fontSize 14
        // gives "T|14".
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
    public final void readFrom(qh0 reader) {
        // Only a number and a flag are passed for bold, so the default of true is not handed to
        // the reader.
        this.bold = reader.i(0, false);
        this.fontSize = reader.d(this.fontSize, 1, false);
    }

    public final void setBold(boolean bold) {
        this.bold = bold;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public final void writeTo(rh0 writer) {
        // bold is written as one byte: 1 for true, 0 for false.
        writer.b(this.bold ? (byte) 1 : 0, 0);
        writer.e(this.fontSize, 1);
    }

}
