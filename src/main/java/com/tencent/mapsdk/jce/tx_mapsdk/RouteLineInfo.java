package com.tencent.mapsdk.jce.tx_mapsdk;

import java.util.ArrayList;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Serializable route line description. Each field has a fixed number from 0 to 11 that writeTo and
 * readFrom must both use; renumbering a field breaks data written with the old number.
 */
public final class RouteLineInfo extends th0 implements Cloneable {
    public int routeID = 0;
    public int type = 0;
    public String imageName = "";
    public float lineWidth = 0.0f;
    public int routeDrawType = 0;
    public boolean turnArrow = true;
    public boolean forceLoad = true;
    public ArrayList<Integer> changelist = null;
    public boolean isARGBColor = false;
    public boolean isSingleColor = false;
    public boolean isGradient = false;
    public ArrayList<Integer> collisions = null;

    /**
     * Shared by every instance and passed to the list read of field 7. It holds a single 0 element
     * and must not be modified.
     */
    static ArrayList<Integer> cache_changelist = new ArrayList<>();
    static ArrayList<Integer> cache_collisions;

    static {
        cache_changelist.add(0);
    }

    static {
        // Same role for field 11, built as its own list so the two reads never share one object.
        cache_collisions = new ArrayList<>();
        cache_collisions.add(0);
    }

    /**
     * The lists are stored by reference, so later changes the caller makes to them show through
     * this object.
     */
    public RouteLineInfo(int routeID, int type, String imageName, float lineWidth, int routeDrawType, boolean turnArrow, boolean forceLoad, ArrayList<Integer> changelist, boolean isARGBColor, boolean isSingleColor, boolean isGradient, ArrayList<Integer> collisions) {
        this.routeID = routeID;
        this.type = type;
        this.imageName = imageName;
        this.lineWidth = lineWidth;
        this.routeDrawType = routeDrawType;
        this.turnArrow = turnArrow;
        this.forceLoad = forceLoad;
        this.changelist = changelist;
        this.isARGBColor = isARGBColor;
        this.isSingleColor = isSingleColor;
        this.isGradient = isGradient;
        this.collisions = collisions;
    }

    public RouteLineInfo() {
    }

    /**
     * Fields go out in writeTo order, and only the final call passes false.
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        oh0 oh = new oh0(stringBuilder, i, 0);
        oh.v(this.routeID, true);
        oh.v(this.type, true);
        oh.z(this.imageName, true);
        oh.u(this.lineWidth, true);
        oh.v(this.routeDrawType, true);
        oh.D(this.turnArrow, true);
        oh.D(this.forceLoad, true);
        oh.A(this.changelist, true);
        oh.D(this.isARGBColor, true);
        oh.D(this.isSingleColor, true);
        oh.D(this.isGradient, true);
        oh.A(this.collisions, false);
    }

    public final void display(StringBuilder stringBuilder, int i) {
        oh0 oh = new oh0(stringBuilder, i, 0);
        oh.g(this.routeID, "routeID");
        oh.g(this.type, "type");
        oh.l(this.imageName, "imageName");
        oh.f(this.lineWidth, "lineWidth");
        oh.g(this.routeDrawType, "routeDrawType");
        oh.n("turnArrow", this.turnArrow);
        oh.n("forceLoad", this.forceLoad);
        oh.q(this.changelist, "changelist");
        oh.n("isARGBColor", this.isARGBColor);
        oh.n("isSingleColor", this.isSingleColor);
        oh.n("isGradient", this.isGradient);
        oh.q(this.collisions, "collisions");
    }

    /**
     * obj must be null or a RouteLineInfo, since any other type throws ClassCastException at the
     * cast. Null gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteLineInfo routeLineInfo = (RouteLineInfo) obj;
        return this.routeID == routeLineInfo.routeID && this.type == routeLineInfo.type && uh0.d(this.imageName, routeLineInfo.imageName) && uh0.b(this.lineWidth, routeLineInfo.lineWidth) && this.routeDrawType == routeLineInfo.routeDrawType && this.turnArrow == routeLineInfo.turnArrow && this.forceLoad == routeLineInfo.forceLoad && uh0.d(this.changelist, routeLineInfo.changelist) && this.isARGBColor == routeLineInfo.isARGBColor && this.isSingleColor == routeLineInfo.isSingleColor && this.isGradient == routeLineInfo.isGradient && uh0.d(this.collisions, routeLineInfo.collisions);
    }

    /**
     * Every instance hashes to 0 and each call prints a stack trace, so hash-based collections put
     * all instances in one bucket.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shallow copy: the clone shares changelist and collisions with the original. The catch cannot
     * run because this class implements Cloneable.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteLineInfo";
    }

    public final String className() {
        return "tx_mapsdk.RouteLineInfo";
    }

    /**
     * A null imageName, changelist or collisions is skipped, so fields 2, 7 and 11 may be absent
     * from the output. Booleans are written as byte 1 or 0.
     */
    public final void writeTo(rh0 rh) {
        rh.e(this.routeID, 0);
        rh.e(this.type, 1);
        String imageName = this.imageName;
        if (imageName != null) {
            rh.h(2, imageName);
        }
        rh.d(this.lineWidth, 3);
        rh.e(this.routeDrawType, 4);
        rh.b((byte) (this.turnArrow ? 1 : 0), 5);
        rh.b((byte) (this.forceLoad ? 1 : 0), 6);
        ArrayList<Integer> changelist = this.changelist;
        if (changelist != null) {
            rh.i(7, changelist);
        }
        rh.b((byte) (this.isARGBColor ? 1 : 0), 8);
        rh.b((byte) (this.isSingleColor ? 1 : 0), 9);
        rh.b((byte) (this.isGradient ? 1 : 0), 10);
        ArrayList<Integer> collisions = this.collisions;
        if (collisions != null) {
            rh.i(11, collisions);
        }
    }

    /**
     * The numeric reads pass the current value in, but the string, boolean and list reads do not.
     * Their prior values play no part in the result.
     */
    public final void readFrom(qh0 qh) {
        this.routeID = qh.d(this.routeID, 0, false);
        this.type = qh.d(this.type, 1, false);
        this.imageName = qh.m(2, false);
        this.lineWidth = qh.c(this.lineWidth, 3, false);
        this.routeDrawType = qh.d(this.routeDrawType, 4, false);
        this.turnArrow = qh.i(5, false);
        this.forceLoad = qh.i(6, false);
        this.changelist = (ArrayList) qh.g(cache_changelist, 7, false);
        this.isARGBColor = qh.i(8, false);
        this.isSingleColor = qh.i(9, false);
        this.isGradient = qh.i(10, false);
        this.collisions = (ArrayList) qh.g(cache_collisions, 11, false);
    }

    public final int getRouteID() {
        return this.routeID;
    }

    public final void setRouteID(int routeID) {
        this.routeID = routeID;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final float getLineWidth() {
        return this.lineWidth;
    }

    public final void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final int getRouteDrawType() {
        return this.routeDrawType;
    }

    public final void setRouteDrawType(int routeDrawType) {
        this.routeDrawType = routeDrawType;
    }

    public final boolean getTurnArrow() {
        return this.turnArrow;
    }

    public final void setTurnArrow(boolean turnArrow) {
        this.turnArrow = turnArrow;
    }

    public final boolean getForceLoad() {
        return this.forceLoad;
    }

    public final void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<Integer> getChangelist() {
        return this.changelist;
    }

    public final void setChangelist(ArrayList<Integer> changelist) {
        this.changelist = changelist;
    }

    public final boolean getIsARGBColor() {
        return this.isARGBColor;
    }

    public final void setIsARGBColor(boolean isARGBColor) {
        this.isARGBColor = isARGBColor;
    }

    public final boolean getIsSingleColor() {
        return this.isSingleColor;
    }

    public final void setIsSingleColor(boolean isSingleColor) {
        this.isSingleColor = isSingleColor;
    }

    public final boolean getIsGradient() {
        return this.isGradient;
    }

    public final void setIsGradient(boolean isGradient) {
        this.isGradient = isGradient;
    }

    public final ArrayList<Integer> getCollisions() {
        return this.collisions;
    }

    public final void setCollisions(ArrayList<Integer> collisions) {
        this.collisions = collisions;
    }
}
