package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Serializable record of a tapped element. Each field has a fixed number, 0 to 12 in declaration
 * order. readFrom and writeTo must use the same number for the same field.
 */
public final class TappedElement extends th0 implements Cloneable {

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
     * Strings start as "" rather than null, so writeTo writes every string field of a default
     * instance. The full constructor stores whatever it is given, including null.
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

    @Override
    public final String className() {
        return "tx_mapsdk.TappedElement";
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException.
     */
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
        printer.g(this.type, "type");
        printer.g(this.x, "x");
        printer.g(this.y, "y");
        printer.l(this.name, "name");
        printer.g(this.drawPriority, "drawPriority");
        printer.h(this.itemId, "itemId");
        printer.g(this.itemType, "itemType");
        printer.l(this.poiId, "poiId");
        printer.g(this.poiType, "poiType");
        printer.g(this.poiClassCode, "poiClassCode");
        printer.l(this.buildingId, "buildingId");
        printer.l(this.buildingName, "buildingName");
        printer.l(this.floorName, "floorName");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        oh0 printer = new oh0(sb, level, 0);
        // Every call but the last passes true, and floorName, the last one, passes false. Keep
        // that arrangement if fields are added or reordered.
        printer.v(this.type, true);
        printer.v(this.x, true);
        printer.v(this.y, true);
        printer.z(this.name, true);
        printer.v(this.drawPriority, true);
        printer.w(this.itemId, true);
        printer.v(this.itemType, true);
        printer.z(this.poiId, true);
        printer.v(this.poiType, true);
        printer.v(this.poiClassCode, true);
        printer.z(this.buildingId, true);
        printer.z(this.buildingName, true);
        printer.z(this.floorName, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        com.tencent.mapsdk.jce.tx_mapsdk.TappedElement tappedElement = (com.tencent.mapsdk.jce.tx_mapsdk.TappedElement) obj;
        return this.type == tappedElement.type && this.x == tappedElement.x && this.y == tappedElement.y && uh0.d(this.name, tappedElement.name) && this.drawPriority == tappedElement.drawPriority && uh0.c(this.itemId, tappedElement.itemId) && this.itemType == tappedElement.itemType && uh0.d(this.poiId, tappedElement.poiId) && this.poiType == tappedElement.poiType && this.poiClassCode == tappedElement.poiClassCode && uh0.d(this.buildingId, tappedElement.buildingId) && uh0.d(this.buildingName, tappedElement.buildingName) && uh0.d(this.floorName, tappedElement.floorName);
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

    /**
     * The numbers here must stay paired with the ones in writeTo. type, x, y, itemId and itemType
     * pass true as the flag and the others pass false. Keep each field's flag as it is.
     */
    @Override
    public final void readFrom(qh0 reader) {
        this.type = reader.d(this.type, 0, true);
        this.x = reader.d(this.x, 1, true);
        this.y = reader.d(this.y, 2, true);
        // The string fields pass only their number and false. Unlike the int fields, their current
        // value is not passed to the reader.
        this.name = reader.m(3, false);
        this.drawPriority = reader.d(this.drawPriority, 4, false);
        // itemId is the one long field, and its call takes its arguments in a different order:
        // number, then flag, then current value.
        this.itemId = reader.e(5, true, this.itemId);
        this.itemType = reader.d(this.itemType, 6, true);
        this.poiId = reader.m(7, false);
        this.poiType = reader.d(this.poiType, 8, false);
        this.poiClassCode = reader.d(this.poiClassCode, 9, false);
        this.buildingId = reader.m(10, false);
        this.buildingName = reader.m(11, false);
        this.floorName = reader.m(12, false);
    }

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
    public final void writeTo(rh0 writer) {
        // The int and long fields are always written. Each string is written only when non-null,
        // so a null string is left out rather than written as empty.
        writer.e(this.type, 0);
        writer.e(this.x, 1);
        writer.e(this.y, 2);
        String name = this.name;
        if (name != null) {
            writer.h(3, name);
        }
        writer.e(this.drawPriority, 4);
        writer.f(5, this.itemId);
        writer.e(this.itemType, 6);
        String poiId = this.poiId;
        if (poiId != null) {
            writer.h(7, poiId);
        }
        writer.e(this.poiType, 8);
        writer.e(this.poiClassCode, 9);
        String buildingId = this.buildingId;
        if (buildingId != null) {
            writer.h(10, buildingId);
        }
        String buildingName = this.buildingName;
        if (buildingName != null) {
            writer.h(11, buildingName);
        }
        String floorName = this.floorName;
        if (floorName != null) {
            writer.h(12, floorName);
        }
    }

}
