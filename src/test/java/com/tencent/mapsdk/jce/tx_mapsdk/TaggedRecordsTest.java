/*
 * Round-trips each tagged record type through TaggedWriter and TaggedReader and checks that it
 * comes back equal, both as a default instance and with every public instance field filled. filled
 * builds those values by reflection. It recurses into nested records and uses each record's static
 * cache_ list as the element prototype for list fields. Further tests check that null strings and
 * lists stay null after a round trip, that a missing required field raises, and what the two text
 * printers write.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.TaggedReader;
import unnamed.TaggedWriter;
import unnamed.TaggedRecord;

public class TaggedRecordsTest {
    /**
     * Every type listed here goes through the round-trip and clone checks, so a new record type
     * only needs adding to this list.
     */
    private static final List<Class<? extends TaggedRecord>> RECORDS = Arrays.asList(LineBodyStyle.class, LineEraseStyle.class,
            MapEngineContext.class, MapEventInfo.class, MapParamInfo.class, RouteLineInfo.class, RouteNameSection.class,
            RouteNameStyle.class, RouteSection.class, SubMarkerInfo.class, TappedElement.class, TextBitmapInfo.class,
            TextInfo.class, Point.class);

    private static byte[] write(TaggedRecord record) {
        TaggedWriter writer = new TaggedWriter();
        record.writeTo(writer);
        return writer.toByteArray();
    }

    /**
     * The copy is built through the public no-argument constructor, so every listed type needs
     * one, and readFrom then fills the copy from the written bytes.
     */
    private static TaggedRecord readBack(TaggedRecord record) throws Exception {
        TaggedRecord copy = record.getClass().getDeclaredConstructor().newInstance();
        copy.readFrom(new TaggedReader(write(record)));
        return copy;
    }

    /** A record whose every field holds a value that is not its default; lists take two elements like the record's proto. */
    private static TaggedRecord filled(Class<? extends TaggedRecord> type) throws Exception {
        TaggedRecord record = type.getDeclaredConstructor().newInstance();
        // n counts instance fields from 1, so each field gets a distinct value: an int in the
        // third field gets 3*1000+7 = 3007.
        int n = 0;
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            n++;
            Class<?> t = field.getType();
            Object value;
            // Longs add 1L<<40 so their values lie beyond the int range; strings mix a non-ASCII
            // character with n*30 'x' characters, so the fifth field gets 150.
            if (t == int.class) value = n * 1000 + 7;
            else if (t == long.class) value = (1L << 40) + n;
            else if (t == float.class) value = n + 0.5f;
            else if (t == double.class) value = n + 0.25;
            else if (t == boolean.class) value = true;
            else if (t == String.class) value = "名" + n + "x".repeat(n * 30);
            else if (t == byte[].class) value = new byte[] {1, (byte) n, -3};
            else if (TaggedRecord.class.isAssignableFrom(t)) value = filled(t.asSubclass(TaggedRecord.class));
            else {
                // Any other field type is treated as a list: the record's static cache_<fieldName>
                // holds a prototype list whose first element tells whether the elements are
                // records or plain values, and a record without that field throws
                // NoSuchFieldException.
                Field proto = type.getDeclaredField("cache_" + field.getName());
                proto.setAccessible(true);
                Object element = ((List<?>) proto.get(null)).get(0);
                ArrayList<Object> list = new ArrayList<>();
                // Record lists get one filled element and one default element; other lists get the
                // integers 300 and -5.
                list.add(element instanceof TaggedRecord ? filled(((TaggedRecord) element).getClass()) : 300);
                list.add(element instanceof TaggedRecord ? element.getClass().getDeclaredConstructor().newInstance() : -5);
                value = list;
            }
            field.set(record, value);
        }
        return record;
    }

    @Test
    public void everyRecordReadsBackEqualAndClones() throws Exception {
        for (Class<? extends TaggedRecord> type : RECORDS) {
            TaggedRecord empty = type.getDeclaredConstructor().newInstance();
            // The type's simple name is the assertion message, so a failure names the record that
            // did not round-trip.
            assertEquals(type.getSimpleName(), empty, readBack(empty));
            TaggedRecord record = filled(type);
            assertEquals(type.getSimpleName(), record, readBack(record));
            // clone is looked up by reflection and must return a record equal to the filled
            // original.
            assertEquals(record, record.getClass().getMethod("clone").invoke(record));
        }
    }

    @Test
    public void nullListsAndStringsAreLeftOut() throws Exception {
        RouteLineInfo line = (RouteLineInfo) filled(RouteLineInfo.class);
        // Nulling a string and a list checks that null fields are written out and read back as
        // null, while the other filled fields, such as collisions, still survive the round trip.
        line.imageName = null;
        line.changelist = null;
        RouteLineInfo back = (RouteLineInfo) readBack(line);
        assertNull(back.imageName);
        assertNull(back.changelist);
        assertEquals(line.collisions, back.collisions);
    }

    @Test
    public void anAbsentRequiredFieldFails() {
        // An empty byte array holds no fields, and MapEngineContext needs at least one of them, so
        // readFrom throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MapEngineContext().readFrom(new TaggedReader(new byte[0])));
    }

    @Test
    public void printing() {
        StringBuilder sb = new StringBuilder();
        new MapEngineContext(3, 140, 7).displaySimple(sb, 0);
        sb.append('/');
        new TextInfo(true, 14).displaySimple(sb, 0);
        sb.append('/');
        new LineEraseStyle(true, null, 4).displaySimple(sb, 0);
        // displaySimple separates fields with '|' and adds no trailing separator, writes booleans
        // as T or F, and writes a null nested record as "{\tnull}".
        assertEquals("3|140|7/T|14/T|{\tnull}|4", sb.toString());

        sb.setLength(0);
        // display puts each field on its own line as "name: value", indented by one tab per level,
        // and writes a nested record inside braces one tab deeper.
        new LineEraseStyle(false, new Point(1, 2), 4).display(sb, 1);
        assertEquals("\tisEraseRoute: F\n\tinsertPoint: {\n\t\tx: 1\n\t\ty: 2\n\t}\n\tinsertPointIndex: 4\n", sb.toString());
    }
}
