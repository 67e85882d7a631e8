/*
 * Selects the ClassLoaderInstaller that matches the running Android API level.
 */
package app.oblanex;

import android.os.Build;

public final class ClassLoaderInstallerFactory {
    public static ClassLoaderInstaller createInstaller() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Each API level from 21 to 26, and a final 27 release, gets its own installer.
        if (sdkInt >= 21) {
            switch (sdkInt) {
                case 21:
                    return new Api21ClassLoaderInstaller();
                case 22:
                    return new Api22ClassLoaderInstaller();
                case 23:
                    return new Api23ClassLoaderInstaller();
                case 24:
                    return new Api24ClassLoaderInstaller();
                case 25:
                    return new Api25ClassLoaderInstaller();
                case 26:
                    return new Api26ClassLoaderInstaller();
                case 27:
                    // Preview builds of API 27 fall back to the default installer.
                    if (Build.VERSION.PREVIEW_SDK_INT == 0) {
                        return new Api27ClassLoaderInstaller();
                    }
                    // Leaves the switch and falls through to the default installer below.
                    break;
            }
            // Reached for API 28 and above, and for API 27 previews.
            return new DefaultClassLoaderInstaller();
        }
        // API levels below 21 have no installer, so the factory fails outright instead of
        // returning null.
        throw new AssertionError("Unsupported Android Version");
    }
}
