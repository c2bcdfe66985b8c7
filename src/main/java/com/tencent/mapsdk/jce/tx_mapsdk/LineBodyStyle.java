package com.tencent.mapsdk.jce.tx_mapsdk;

import java.util.ArrayList;

import unnamed.oh0;
import unnamed.qh0;
import unnamed.rh0;
import unnamed.th0;
import unnamed.uh0;

/**
 * Tagged record for a line body's style. The fields carry tags 0 to 11, in the order of the full
 * constructor's parameters. readFrom and writeTo must use the same number for each field, or a
 * written record reads back into the wrong field.
 */
public final class LineBodyStyle extends th0 implements Cloneable {
    /**
     * These four static one-element lists are built once at class load and shared by every
     * readFrom call in this class. Changing their contents affects all later reads.
     */
    static ArrayList<RouteSection> cache_sections;
    static ArrayList<Integer> cache_patterns;
    static ArrayList<Integer> cache_rgbaBorderColors;
    static ArrayList<Integer> cache_rgbaColors;

    static {
        cache_sections = new ArrayList<>();
        cache_sections.add(new RouteSection());
        cache_rgbaColors = new ArrayList<>();
        cache_rgbaColors.add(0);
        cache_rgbaBorderColors = new ArrayList<Integer>();
        cache_rgbaBorderColors.add(0);
        cache_patterns = new ArrayList<Integer>();
        cache_patterns.add(0);
    }

    public float borderWidth;
    public int displayLevel;
    public boolean drawCap;
    public float alpha;
    public boolean isVisible;
    public ArrayList<Integer> patterns;
    public int priority;
    public ArrayList<Integer> rgbaBorderColors;
    public ArrayList<Integer> rgbaColors;
    public int sectionCount;
    public ArrayList<RouteSection> sections;
    public float spacing;

    /**
     * isVisible and drawCap start true, every list starts null and every number starts at zero.
     */
    public LineBodyStyle() {
        this.sections = null;
        this.sectionCount = 0;
        this.spacing = 0.0f;
        this.isVisible = true;
        this.alpha = 0.0f;
        this.rgbaColors = null;
        this.rgbaBorderColors = null;
        this.patterns = null;
        this.drawCap = true;
        this.borderWidth = 0.0f;
        this.priority = 0;
        this.displayLevel = 0;
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show through this
     * object. sectionCount is kept separately, and nothing here holds it equal to the size of
     * sections.
     */
    public LineBodyStyle(ArrayList<RouteSection> sections, int sectionCount, float spacing, boolean isVisible, float alpha, ArrayList<Integer> rgbaColors, ArrayList<Integer> rgbaBorderColors, ArrayList<Integer> patterns, boolean drawCap, float borderWidth, int priority, int displayLevel) {
        this.sections = sections;
        this.sectionCount = sectionCount;
        this.spacing = spacing;
        this.isVisible = isVisible;
        this.alpha = alpha;
        this.rgbaColors = rgbaColors;
        this.rgbaBorderColors = rgbaBorderColors;
        this.patterns = patterns;
        this.drawCap = drawCap;
        this.borderWidth = borderWidth;
        this.priority = priority;
        this.displayLevel = displayLevel;
    }

    @Override
    public final String className() {
        return "tx_mapsdk.LineBodyStyle";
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
        oh0 printer = new oh0(sb, i, 0);
        // Fields print in tag order. Keep display, displaySimple, readFrom and writeTo listing
        // fields in the same order.
        printer.q(this.sections, "sections");
        printer.g(this.sectionCount, "sectionCount");
        printer.f(this.spacing, "spacing");
        printer.n("isVisible", this.isVisible);
        printer.f(this.alpha, "alpha");
        printer.q(this.rgbaColors, "rgbaColors");
        printer.q(this.rgbaBorderColors, "rgbaBorderColors");
        printer.q(this.patterns, "patterns");
        printer.n("drawCap", this.drawCap);
        printer.f(this.borderWidth, "borderWidth");
        printer.g(this.priority, "priority");
        printer.g(this.displayLevel, "displayLevel");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int i) {
        oh0 printer = new oh0(sb, i, 0);
        // Every call passes true except the last one, for displayLevel. A field added after it
        // should take the false, and displayLevel should switch to true.
        printer.A(this.sections, true);
        printer.v(this.sectionCount, true);
        printer.u(this.spacing, true);
        printer.D(this.isVisible, true);
        printer.u(this.alpha, true);
        printer.A(this.rgbaColors, true);
        printer.A(this.rgbaBorderColors, true);
        printer.A(this.patterns, true);
        printer.D(this.drawCap, true);
        printer.u(this.borderWidth, true);
        printer.v(this.priority, true);
        printer.v(this.displayLevel, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LineBodyStyle lineBodyStyle = (LineBodyStyle) obj;
        return uh0.d(this.sections, lineBodyStyle.sections) && this.sectionCount == lineBodyStyle.sectionCount && uh0.b(this.spacing, lineBodyStyle.spacing) && this.isVisible == lineBodyStyle.isVisible && uh0.b(this.alpha, lineBodyStyle.alpha) && uh0.d(this.rgbaColors, lineBodyStyle.rgbaColors) && uh0.d(this.rgbaBorderColors, lineBodyStyle.rgbaBorderColors) && uh0.d(this.patterns, lineBodyStyle.patterns) && this.drawCap == lineBodyStyle.drawCap && uh0.b(this.borderWidth, lineBodyStyle.borderWidth) && this.priority == lineBodyStyle.priority && this.displayLevel == lineBodyStyle.displayLevel;
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineBodyStyle";
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final int getDisplayLevel() {
        return this.displayLevel;
    }

    public final boolean getDrawCap() {
        return this.drawCap;
    }

    public final boolean getIsVisible() {
        return this.isVisible;
    }

    public final ArrayList<Integer> getPatterns() {
        return this.patterns;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final ArrayList<Integer> getRgbaBorderColors() {
        return this.rgbaBorderColors;
    }

    public final ArrayList<Integer> getRgbaColors() {
        return this.rgbaColors;
    }

    public final int getSectionCount() {
        return this.sectionCount;
    }

    public final ArrayList<RouteSection> getSections() {
        return this.sections;
    }

    public final float getSpacing() {
        return this.spacing;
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
        // Numeric reads pass the field's current value in. The two boolean reads, at tags 3 and 8,
        // take no current value.
        this.sections = (ArrayList) reader.g(cache_sections, 0, false);
        this.sectionCount = reader.d(this.sectionCount, 1, false);
        this.spacing = reader.c(this.spacing, 2, false);
        this.isVisible = reader.i(3, false);
        this.alpha = reader.c(this.alpha, 4, false);
        this.rgbaColors = (ArrayList) reader.g(cache_rgbaColors, 5, false);
        this.rgbaBorderColors = (ArrayList) reader.g(cache_rgbaBorderColors, 6, false);
        this.patterns = (ArrayList) reader.g(cache_patterns, 7, false);
        this.drawCap = reader.i(8, false);
        this.borderWidth = reader.c(this.borderWidth, 9, false);
        this.priority = reader.d(this.priority, 10, false);
        this.displayLevel = reader.d(this.displayLevel, 11, false);
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setDisplayLevel(int displayLevel) {
        this.displayLevel = displayLevel;
    }

    public final void setDrawCap(boolean drawCap) {
        this.drawCap = drawCap;
    }

    public final void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final void setPatterns(ArrayList<Integer> patterns) {
        this.patterns = patterns;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRgbaBorderColors(ArrayList<Integer> rgbaBorderColors) {
        this.rgbaBorderColors = rgbaBorderColors;
    }

    public final void setRgbaColors(ArrayList<Integer> rgbaColors) {
        this.rgbaColors = rgbaColors;
    }

    public final void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public final void setSections(ArrayList<RouteSection> sections) {
        this.sections = sections;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void writeTo(rh0 writer) {
        // A null list is left out of the output entirely, while numbers and flags are always
        // written. A record from the default constructor therefore carries only tags 1 to 4 and 8
        // to 11.
        if (this.sections != null) {
            writer.i(0, this.sections);
        }
        writer.e(this.sectionCount, 1);
        writer.d(this.spacing, 2);
        // Flags are written as one byte: 1 for true, 0 for false.
        writer.b((byte) (this.isVisible ? 1 : 0), 3);
        writer.d(this.alpha, 4);
        if (this.rgbaColors != null) {
            writer.i(5, this.rgbaColors);
        }
        if (this.rgbaBorderColors != null) {
            writer.i(6, this.rgbaBorderColors);
        }
        if (this.patterns != null) {
            writer.i(7, this.patterns);
        }
        writer.b((byte) (this.drawCap ? 1 : 0), 8);
        writer.d(this.borderWidth, 9);
        writer.e(this.priority, 10);
        writer.e(this.displayLevel, 11);
    }
}
