/*
 * Checks under Robolectric that the app's own package declares the location-service permission: it
 * asks the package manager for the package's permission entries, collects their names and looks
 * for the constant from the generated Manifest class.
 */
package com.lantaTor;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {
    @Test
    public void installedAppDeclaresTheLocationServicePermission() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> names = new ArrayList<>();
        for (PermissionInfo permission : info.permissions) {
            names.add(permission.name);
        }
        // The message is the collected name list, so a failure shows what the package did declare.
        assertTrue(names.toString(), names.contains(Manifest.permission.BAIDU_LOCATION_SERVICE));
    }
}
