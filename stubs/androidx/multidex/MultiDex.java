package androidx.multidex;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the MultiDex library, whose members that the app calls are private there: tells
 * whether the VM loads secondary dex files itself; it installs and extracts no dex files.
 */
public class MultiDex {
    /** True when the VM (version 2.1 or later, as ART) supports multidex itself. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    /**
     * Ignores every argument and leaves the class loader unchanged, where the library loads
     * secondary dex files.
     */
    public static void doInstallation(Context mainContext, File sourceApk, File dataDir, String secondaryFolderName,
            String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
    }

    static boolean isVmMultidexCapable(String version) {
        String[] parts = version == null ? new String[0] : version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
