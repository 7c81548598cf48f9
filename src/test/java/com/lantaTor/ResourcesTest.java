/*
 * Checks the generated R class against the packaged resources under Robolectric. One test maps
 * every field id back through Resources to its type and entry name and pins the total, while the
 * other inflates every layout and menu and requires that exactly the ids outside VALUES_IDS turn
 * up.
 */
package com.lantaTor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** Declared in values/ids.xml for code to use, in no layout or menu. */
    private static final List<String> VALUES_IDS = Arrays.asList("actionbar_compat",
            "actionbar_compat_title", "actionbar_compat_item_refresh_progress",
            "actionbar_compat_item_refresh", "menu_refresh");

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        Resources res = app.getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and attribute indexes rather than resource
            // ids, so they are skipped.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
                count++;
            }
        }
        // The fixed total makes the test fail whenever a resource is added or removed, so it has
        // to be updated with each such change.
        assertEquals(222, count);
    }

    @Test
    public void layoutsAndMenusInflateWithEveryId() throws Exception {
        Set<Integer> found = new HashSet<>();
        for (Field layout : R.layout.class.getFields()) {
            collect(View.inflate(app, layout.getInt(null), null), found);
        }
        for (Field menu : R.menu.class.getFields()) {
            // PopupMenu only supplies a Menu to inflate into, so its anchor is a bare throwaway
            // view.
            PopupMenu popup = new PopupMenu(app, new View(app));
            popup.inflate(menu.getInt(null));
            Menu items = popup.getMenu();
            for (int i = 0; i < items.size(); i++) {
                found.add(items.getItem(i).getItemId());
            }
        }
        for (Field id : R.id.class.getFields()) {
            // The check runs both ways: an id in VALUES_IDS must appear in no layout or menu, and
            // every other id must appear in at least one.
            assertEquals(id.getName(), !VALUES_IDS.contains(id.getName()),
                    found.contains(id.getInt(null)));
        }
    }

    /**
     * Depth-first walk that adds each view's id, so views without an id add View.NO_ID.
     */
    private static void collect(View view, Set<Integer> found) {
        found.add(view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
