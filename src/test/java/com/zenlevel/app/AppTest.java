/*
 * Robolectric tests checking that every generated R id resolves to a resource of the matching type
 * and name, and that the launcher starts MainActivity with the splash theme in the manifest and
 * AppTheme once running.
 */
package com.zenlevel.app;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
        // Resource names with dots appear in R with underscores, so the comparison maps them the
        // same way.
        assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)).replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var pm = app.getPackageManager();
    var launch = pm.getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // This is the theme the manifest declares, which MainActivity replaces in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).getThemeResource());
    // setup() drives the activity through creation, so setTheme has already run.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
