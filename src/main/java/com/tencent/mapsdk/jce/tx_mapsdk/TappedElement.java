/*
 * Holds a record of thirteen fields (a type, x and y integers, names, ids and codes) that is
 * written to and read from a tagged stream through TaggedWriter and TaggedReader, printed through
 * TaggedPrinter, and compared field by field. writeTo and readFrom use the same tag numbers, 0 to
 * 12, in the same field order, so a record written by one is read back into the same fields by the
 * other. display and displaySimple walk the fields in that order too. The fields are public and
 * also reachable through plain getters and setters, and nothing keeps any rule between them.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.TaggedPrinter;
import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;
import unnamed.TaggedEquality;

public final class TappedElement extends TaggedRecord implements Cloneable {

    public int type;
    public int x;
    public int y;
    public String name;
    public int drawPriority;
    public long itemId;
    public int itemType;
    public String poiId;
    public int poiType;
    public int poiClassCode;
    public String buildingId;
    public String buildingName;
    public String floorName;

    /**
     * Stores every argument as given, nulls included; a null string here is later left out by
     * writeTo rather than written.
     */
    public TappedElement(int type, int x, int y, String name, int drawPriority, long itemId, int itemType, String poiId, int poiType, int poiClassCode, String buildingId, String buildingName, String floorName) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.name = name;
        this.drawPriority = drawPriority;
        this.itemId = itemId;
        this.itemType = itemType;
        this.poiId = poiId;
        this.poiType = poiType;
        this.poiClassCode = poiClassCode;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorName = floorName;
    }

    /**
     * Starts numbers at zero and strings at empty rather than null, so a default-built record
     * writes every tag from 0 to 12, with empty strings under tags 3, 7, 10, 11 and 12.
     */
    public TappedElement() {
        this.type = 0;
        this.x = 0;
        this.y = 0;
        this.name = "";
        this.drawPriority = 0;
        this.itemId = 0;
        this.itemType = 0;
        this.poiId = "";
        this.poiType = 0;
        this.poiClassCode = 0;
        this.buildingId = "";
        this.buildingName = "";
        this.floorName = "";
    }

    /**
     * Short name without the package prefix; fullClassName returns the qualified form.
     */
    @Override
    public final String className() {
        return "tx_mapsdk.TappedElement";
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
        // Each field goes to the printer labelled with its field name, in the same order as the
        // tags.
        TaggedPrinter printer = new TaggedPrinter(sb, level, 0);
        printer.displayInt(this.type, "type");
        printer.displayInt(this.x, "x");
        printer.displayInt(this.y, "y");
        printer.displayString(this.name, "name");
        printer.displayInt(this.drawPriority, "drawPriority");
        printer.displayLong(this.itemId, "itemId");
        printer.displayInt(this.itemType, "itemType");
        printer.displayString(this.poiId, "poiId");
        printer.displayInt(this.poiType, "poiType");
        printer.displayInt(this.poiClassCode, "poiClassCode");
        printer.displayString(this.buildingId, "buildingId");
        printer.displayString(this.buildingName, "buildingName");
        printer.displayString(this.floorName, "floorName");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        TaggedPrinter printer = new TaggedPrinter(sb, level, 0);
        // Unlabelled form: the values alone, in tag order. Every call passes true except the one
        // for floorName, which passes false, so that pattern has to be kept if fields are added or
        // reordered.
        printer.simpleInt(this.type, true);
        printer.simpleInt(this.x, true);
        printer.simpleInt(this.y, true);
        printer.simpleString(this.name, true);
        printer.simpleInt(this.drawPriority, true);
        printer.simpleLong(this.itemId, true);
        printer.simpleInt(this.itemType, true);
        printer.simpleString(this.poiId, true);
        printer.simpleInt(this.poiType, true);
        printer.simpleInt(this.poiClassCode, true);
        printer.simpleString(this.buildingId, true);
        printer.simpleString(this.buildingName, true);
        printer.simpleString(this.floorName, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        com.tencent.mapsdk.jce.tx_mapsdk.TappedElement tappedElement = (com.tencent.mapsdk.jce.tx_mapsdk.TappedElement) obj;
        // The strings go through objectsEqual, the long through longsEqual and the ints through
        // ==. All thirteen fields must match, drawPriority included.
        return this.type == tappedElement.type && this.x == tappedElement.x && this.y == tappedElement.y && TaggedEquality.objectsEqual(this.name, tappedElement.name) && this.drawPriority == tappedElement.drawPriority && TaggedEquality.longsEqual(this.itemId, tappedElement.itemId) && this.itemType == tappedElement.itemType && TaggedEquality.objectsEqual(this.poiId, tappedElement.poiId) && this.poiType == tappedElement.poiType && this.poiClassCode == tappedElement.poiClassCode && TaggedEquality.objectsEqual(this.buildingId, tappedElement.buildingId) && TaggedEquality.objectsEqual(this.buildingName, tappedElement.buildingName) && TaggedEquality.objectsEqual(this.floorName, tappedElement.floorName);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TappedElement";
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final int getDrawPriority() {
        return this.drawPriority;
    }

    public final String getFloorName() {
        return this.floorName;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPoiClassCode() {
        return this.poiClassCode;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final int getPoiType() {
        return this.poiType;
    }

    public final int getType() {
        return this.type;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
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
        // Tag numbers here must match writeTo field for field; reading under a different number or
        // type would put values into the wrong fields. The third argument is true for tags 0, 1,
        // 2, 5 and 6 and false for the rest.
        this.type = reader.readInt(this.type, 0, true);
        this.x = reader.readInt(this.x, 1, true);
        this.y = reader.readInt(this.y, 2, true);
        // Strings are read without passing the current value, unlike the ints, so whatever
        // readString yields replaces the field outright.
        this.name = reader.readString(3, false);
        this.drawPriority = reader.readInt(this.drawPriority, 4, false);
        // readLong takes its arguments in a different order from readInt: tag first, then the
        // flag, then the current value.
        this.itemId = reader.readLong(5, true, this.itemId);
        this.itemType = reader.readInt(this.itemType, 6, true);
        this.poiId = reader.readString(7, false);
        this.poiType = reader.readInt(this.poiType, 8, false);
        this.poiClassCode = reader.readInt(this.poiClassCode, 9, false);
        this.buildingId = reader.readString(10, false);
        this.buildingName = reader.readString(11, false);
        this.floorName = reader.readString(12, false);
    }

    /**
     * Setters store values as given with no checks, null strings included.
     */
    public final void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public final void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public final void setDrawPriority(int drawPriority) {
        this.drawPriority = drawPriority;
    }

    public final void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoiClassCode(int poiClassCode) {
        this.poiClassCode = poiClassCode;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    @Override
    public final void writeTo(TaggedWriter writer) {
        // Writes in ascending tag order, 0 to 12, the same order in which readFrom reads them.
        writer.writeInt(this.type, 0);
        writer.writeInt(this.x, 1);
        writer.writeInt(this.y, 2);
        // Each string is copied to a local and written only when it is not null, so a null field
        // leaves its tag out of the stream. The numeric fields are written every time.
        String name = this.name;
        if (name != null) {
            writer.writeString(3, name);
        }
        writer.writeInt(this.drawPriority, 4);
        writer.writeLong(5, this.itemId);
        writer.writeInt(this.itemType, 6);
        String poiId = this.poiId;
        if (poiId != null) {
            writer.writeString(7, poiId);
        }
        writer.writeInt(this.poiType, 8);
        writer.writeInt(this.poiClassCode, 9);
        String buildingId = this.buildingId;
        if (buildingId != null) {
            writer.writeString(10, buildingId);
        }
        String buildingName = this.buildingName;
        if (buildingName != null) {
            writer.writeString(11, buildingName);
        }
        String floorName = this.floorName;
        if (floorName != null) {
            writer.writeString(12, floorName);
        }
    }

}
