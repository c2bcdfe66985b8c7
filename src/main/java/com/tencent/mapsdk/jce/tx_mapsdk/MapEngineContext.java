/*
 * Holds an int code and two long values and converts them to and from tagged form under tags 0, 1
 * and 2. writeTo writes all three every time, with no null checks, since none of the fields can be
 * null. There are no cache objects, because no field is a list or a nested record.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class MapEngineContext extends TaggedRecord implements Cloneable {
    public long engineAddress;
    public int engineCode;
    public long engineHandle;

    public MapEngineContext() {
        this.engineCode = 0;
        this.engineAddress = 0;
        this.engineHandle = 0;
    }

    public MapEngineContext(int engineCode, long engineAddress, long engineHandle) {
        this.engineCode = engineCode;
        this.engineAddress = engineAddress;
        this.engineHandle = engineHandle;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.MapEngineContext";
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
        printer.displayInt(this.engineCode, "engineCode");
        printer.displayLong(this.engineAddress, "engineAddress");
        printer.displayLong(this.engineHandle, "engineHandle");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        // The compact form is code|address|handle; for example 7, 100 and 200 print as 7|100|200.
        sb.append(this.engineCode).append("|");
        sb.append(this.engineAddress).append("|");
        sb.append(this.engineHandle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MapEngineContext mapEngineContext = (MapEngineContext) obj;
        // The int compares with ==, and both longs compare through TaggedEquality.longsEqual.
        return this.engineCode == mapEngineContext.engineCode && TaggedEquality.longsEqual(this.engineAddress, mapEngineContext.engineAddress) && TaggedEquality.longsEqual(this.engineHandle, mapEngineContext.engineHandle);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.MapEngineContext";
    }

    public final long getEngineAddress() {
        return this.engineAddress;
    }

    public final int getEngineCode() {
        return this.engineCode;
    }

    public final long getEngineHandle() {
        return this.engineHandle;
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
        // Every read here passes true as its flag argument, where the other records in this
        // package pass false. readLong takes tag, flag, then current value, while readInt takes
        // current value, tag, then flag.
        this.engineCode = reader.readInt(this.engineCode, 0, true);
        this.engineAddress = reader.readLong(1, true, this.engineAddress);
        this.engineHandle = reader.readLong(2, true, this.engineHandle);
    }

    public final void setEngineAddress(long engineAddress) {
        this.engineAddress = engineAddress;
    }

    public final void setEngineCode(int engineCode) {
        this.engineCode = engineCode;
    }

    public final void setEngineHandle(long engineHandle) {
        this.engineHandle = engineHandle;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // writeInt takes the value then the tag, but writeLong takes the tag then the value; keep
        // each order when adding fields.
        writer.writeInt(this.engineCode, 0);
        writer.writeLong(1, this.engineAddress);
        writer.writeLong(2, this.engineHandle);
    }
}
