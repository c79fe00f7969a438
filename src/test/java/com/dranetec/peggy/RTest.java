/*
 * Robolectric tests check that R's color and dimen ids resolve to the expected values, and that
 * each R.color and R.dimen field name looked up by name in the app package yields the id R assigns
 * it.
 */
package com.dranetec.peggy;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void colorIdResolvesToItsColor() {
        assertEquals(0xFFF44336, resources.getColor(R.color.red, null));
    }

    @Test
    public void dimenIdResolvesToItsDimension() {
        // The dimen is compared with 40dp converted using the current display metrics, so the
        // check does not depend on a fixed screen density.
        float expected = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, resources.getDisplayMetrics());
        assertEquals(expected, resources.getDimension(R.dimen.contact_icon_height), 0f);
    }

    @Test
    public void everyShippedNameHasTheIdThatRGivesIt() throws IllegalAccessException {
        int found = 0;
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class}) {
            for (Field field : type.getFields()) {
                int id = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.dranetec.peggy");
                // getIdentifier returns 0 for a name it cannot find, so such fields are skipped
                // and not counted.
                if (id != 0) {
                    assertEquals(field.getName(), field.getInt(null), id);
                    found++;
                }
            }
        }
        // This count covers the resolved colors and dimens together, so adding or removing either
        // kind of resource changes it.
        assertEquals(32, found);
    }
}
