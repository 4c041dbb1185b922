/*
 * Uses reflection to check that every public int field in each nested class of R holds a distinct
 * id with top byte 0x7f, and that each nested class uses one unshared type byte.
 */
package com.pritavo.books29003;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAppIdsWithOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte positive, so 0x7f010000 gives 0x7f.
                assertTrue(field + " outside the app package", id >>> 24 == 0x7f);
                assertTrue(field + " repeats an id", ids.add(id));
                // Bits 16 to 23 form the type byte, so 0x7f030005 gives 0x03.
                typeBytes.add(id >> 16 & 0xff);
            }
            assertTrue(type + " mixes type bytes", typeBytes.size() == 1);
            assertTrue(type + " shares a type byte", types.add(typeBytes.iterator().next()));
        }
        // Each class adds a distinct byte, so this requires exactly eight nested classes.
        assertTrue(types.size() == 8);
    }
}
