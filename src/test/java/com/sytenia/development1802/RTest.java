/*
 * Reflects over R's nested classes, checking that each field has top byte 0x7f, shares one third
 * byte with its class's other fields and is unique, and that eight classes use distinct third
 * bytes.
 */
package com.sytenia.development1802;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                // Takes bits 16 to 23, so 0x7f030005 gives 0x03.
                int idType = (id >> 16) & 0xff;
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type; a class with no fields keeps -1, which
                // still enters the set once.
                if (type < 0) type = idType;
                assertEquals(name, type, idType);
                assertTrue(name, ids.add(id));
            }
            assertTrue(c.toString(), types.add(type));
        }
        assertEquals(8, types.size());
    }
}
