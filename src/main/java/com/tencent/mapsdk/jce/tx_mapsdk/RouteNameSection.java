package com.tencent.mapsdk.jce.tx_mapsdk;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Serializable road name span, with fields numbered 0 to 3. writeTo and readFrom must keep the
 * same number for each field.
 */
public final class RouteNameSection extends th0 implements Cloneable {
    public int startNum = 0;
    public int endNum = 0;
    public int color = 0;
    public String roadName = "";

    public RouteNameSection(int startNum, int endNum, int color, String roadName) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.roadName = roadName;
    }

    public RouteNameSection() {
    }

    /**
     * Pipe-separated with no padding. For example, startNum 3, endNum 7, color 255 and roadName
     * "Main" give "3|7|255|Main". A null roadName prints as the text "null". The indent argument i
     * is not used.
     */
    public final void displaySimple(StringBuilder stringBuilder, int i) {
        stringBuilder.append(this.startNum);
        stringBuilder.append("|");
        stringBuilder.append(this.endNum);
        stringBuilder.append("|");
        stringBuilder.append(this.color);
        stringBuilder.append("|");
        String roadName = this.roadName;
        if (roadName == null) {
            roadName = "null";
        }
        stringBuilder.append(roadName);
    }

    public final void display(StringBuilder stringBuilder, int i) {
        oh0 oh = new oh0(stringBuilder, i, 0);
        oh.g(this.startNum, "startNum");
        oh.g(this.endNum, "endNum");
        oh.g(this.color, "color");
        oh.l(this.roadName, "roadName");
    }

    /**
     * obj must be null or a RouteNameSection, since any other type throws ClassCastException. Null
     * gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RouteNameSection routeNameSection = (RouteNameSection) obj;
        return this.startNum == routeNameSection.startNum && this.endNum == routeNameSection.endNum && this.color == routeNameSection.color && uh0.d(this.roadName, routeNameSection.roadName);
    }

    /**
     * Always returns 0 and prints a stack trace, so every instance lands in the same hash bucket.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.RouteNameSection";
    }

    public final String className() {
        return "tx_mapsdk.RouteNameSection";
    }

    /**
     * A null roadName is skipped, so field 3 may be absent from the output.
     */
    public final void writeTo(rh0 rh) {
        rh.e(this.startNum, 0);
        rh.e(this.endNum, 1);
        rh.e(this.color, 2);
        String roadName = this.roadName;
        if (roadName != null) {
            rh.h(3, roadName);
        }
    }

    /**
     * The int reads pass the current value in, but the roadName read does not.
     */
    public final void readFrom(qh0 qh) {
        this.startNum = qh.d(this.startNum, 0, false);
        this.endNum = qh.d(this.endNum, 1, false);
        this.color = qh.d(this.color, 2, false);
        this.roadName = qh.m(3, false);
    }

    public final int getStartNum() {
        return this.startNum;
    }

    public final void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public final int getEndNum() {
        return this.endNum;
    }

    public final void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final String getRoadName() {
        return this.roadName;
    }

    public final void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
