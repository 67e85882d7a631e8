/*
 * Installs extra dex files and native library directories into a class loader on API 21 and 22,
 * through DexPathListEditor with reflective helpers for that level's DexPathList.
 */
package app.oblanex;

import java.io.File;
import java.util.Set;

/**
 * API 21: dex elements from DexPathList.makeDexElements(ArrayList, File, ArrayList), each element
 * keeping its file in "zip"; native library directories in a File array.
 */
class Api21ClassLoaderInstaller implements ClassLoaderInstaller {

    @Override
    public boolean install(ClassLoader classLoader, File optimizedDirectory, File dexFile, boolean skipOptimizedCheck) {
        // "zip" names the element field that holds each element's file, which addDexFile compares
        // to spot a file that is already installed.
        return DexPathListEditor.addDexFile(classLoader, optimizedDirectory, dexFile, skipOptimizedCheck,
                new ReflectiveDexElementsMaker(), "zip", new ReflectiveOptimizedPathChecker());
    }

    @Override
    public void prepareExtraDexFiles(ClassLoader classLoader, Set libraries) {
        DexPathListEditor.addLibraryDirectoriesToArray(classLoader, libraries);
    }
}
