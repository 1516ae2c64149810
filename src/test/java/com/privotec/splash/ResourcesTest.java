/*
 * Checks under Robolectric that the app's resource table and its generated R ids agree in both
 * directions. namesInR reflects over R's nested classes to map each id to "type/name". One test
 * resolves each such id back to that name and spot-checks a raw resource and a plural. The other
 * probes ids that R does not hold and expects each lookup to fail.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** Each id that R.java holds, with the name it gives it: type/name. */
    private static Map<Integer, String> namesInR() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads a static field; if two fields hold the same value, the later
                // one overwrites the name in the map.
                names.put(field.getInt(null), type.getSimpleName() + "/" + field.getName());
            }
        }
        return names;
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Map.Entry<Integer, String> id : namesInR().entrySet()) {
            assertEquals("com.privotec.splash:" + id.getValue(), resources.getResourceName(id.getKey()));
        }
        try (InputStream zone = resources.openRawResource(R.raw.joda_europe_london)) {
            assertTrue(zone.read() >= 0);
        }
        // The count 3 picks the plural form and the trailing 3 fills its format argument.
        assertEquals("3 days ago", resources.getQuantityString(R.plurals.joda_time_android_num_days_ago, 3, 3));
    }

    @Test
    public void idsThatRLacksNameNothing() throws Exception {
        Set<Integer> ids = namesInR().keySet();
        for (int type = 0x01; type <= 0x0f; type++) {
            for (int entry = 0; entry <= 0x200; entry++) {
                // Shift binds tighter than |, so type 0x02 and entry 0x10 give 0x7f020010: package
                // byte, type byte, then a 16-bit entry.
                int id = 0x7f000000 | type << 16 | entry;
                if (ids.contains(id)) {
                    continue;
                }
                try {
                    // fail is reached only if a name was found, and that name becomes the failure
                    // message.
                    fail(resources.getResourceName(id));
                } catch (Resources.NotFoundException expected) {
                    // no resource stands at an id that R.java does not hold
                }
            }
        }
    }
}
