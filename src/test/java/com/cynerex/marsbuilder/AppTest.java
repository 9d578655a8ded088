/*
 * Robolectric tests check what the build packaged: the application's icon and banner, a bare
 * activity's title, missing action bar and fullscreen flag, and that each id field in three
 * generated R classes names a matching resource.
 */
package com.cynerex.marsbuilder;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.WindowManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appStartsFullScreenFromItsManifest() {
    ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    // setup() drives the activity through creation and resume, so its window and title are in
    // their final state.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    assertEquals("Program", activity.getTitle().toString());
    assertNull(activity.getActionBar());
    // Flags form a bit mask; a non-zero AND means fullscreen is set.
    assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> r : new Class<?>[] {R.class, com.cynerex.marsbuilder.resources.R.class, com.vuforia.engine.ext.R.class}) {
      for (Class<?> type : r.getClasses()) {
        for (Field field : type.getFields()) {
          int id = field.getInt(null);
          assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
          // Resource names such as style names may contain dots, which R fields spell as
          // underscores.
          assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        }
      }
    }
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
    // The default false makes this fail unless the style sets the attribute to true.
    assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }
}
