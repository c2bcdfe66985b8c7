/*
 * Holds an event type with an int parameter, a string parameter and a byte-array parameter, and
 * converts them to and from tagged form under tags 0 to 3. writeTo leaves out paramStr and
 * paramBytes when they are null, and readFrom reads all four tags back in the same order. display
 * and displaySimple print the fields through TaggedPrinter in that order.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class MapEventInfo extends TaggedRecord implements Cloneable {
    static byte[] cache_paramBytes;

    static {
        cache_paramBytes = new byte[1];
        cache_paramBytes[0] = 0;
    }

    public byte[] paramBytes;
    public int paramInt;
    public String paramStr;
    public int type;

    /**
     * paramStr starts non-null, so a default instance still writes tag 2. paramBytes starts null,
     * so tag 3 is left out.
     */
    public MapEventInfo() {
        this.type = 0;
        this.paramInt = 0;
        this.paramStr = "";
        this.paramBytes = null;
    }

    public MapEventInfo(int type, int paramInt, String paramStr, byte[] paramBytes) {
        this.type = type;
        this.paramInt = paramInt;
        this.paramStr = paramStr;
        this.paramBytes = paramBytes;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.MapEventInfo";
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
        printer.displayInt(this.type, "type");
        printer.displayInt(this.paramInt, "paramInt");
        printer.displayString(this.paramStr, "paramStr");
        printer.displayBytes("paramBytes", this.paramBytes);
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        // Only paramBytes, the last field, passes false; every earlier field passes true.
        TaggedPrinter printer = new TaggedPrinter(sb, i, 0);
        printer.simpleInt(this.type, true);
        printer.simpleInt(this.paramInt, true);
        printer.simpleString(this.paramStr, true);
        printer.simpleBytes(this.paramBytes, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MapEventInfo other = (MapEventInfo) obj;
        // The two ints compare with ==, and the string and the byte array both go through
        // TaggedEquality.objectsEqual.
        return this.type == other.type && this.paramInt == other.paramInt && TaggedEquality.objectsEqual(this.paramStr, other.paramStr) && TaggedEquality.objectsEqual(this.paramBytes, other.paramBytes);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.MapEventInfo";
    }

    public final byte[] getParamBytes() {
        return this.paramBytes;
    }

    public final int getParamInt() {
        return this.paramInt;
    }

    public final String getParamStr() {
        return this.paramStr;
    }

    public final int getType() {
        return this.type;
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
        // Tags mirror writeTo. The int reads pass the current field value first, while the string
        // and byte reads take only the tag and the flag.
        this.type = reader.readInt(this.type, 0, false);
        this.paramInt = reader.readInt(this.paramInt, 1, false);
        this.paramStr = reader.readString(2, false);
        this.paramBytes = reader.readBytes(3, false);
    }

    public final void setParamBytes(byte[] paramBytes) {
        this.paramBytes = paramBytes;
    }

    public final void setParamInt(int paramInt) {
        this.paramInt = paramInt;
    }

    public final void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        writer.writeInt(this.type, 0);
        writer.writeInt(this.paramInt, 1);
        // A null string or null bytes leave their tag out of the output, while type and paramInt
        // are written every time.
        if (this.paramStr != null) {
            writer.writeString(2, this.paramStr);
        }
        if (this.paramBytes != null) {
            writer.writeBytes(this.paramBytes, 3);
        }
    }
}
