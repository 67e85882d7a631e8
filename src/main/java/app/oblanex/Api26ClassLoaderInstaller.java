/*
 * Installs dex files and native directories from API 26 on. It reuses API 24's makeDexElements but
 * compares elements by their "path" field.
 */
package app.oblanex;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * API 26 and later: elements keep their file in "path", the optimized directory is no longer
 * used (so nothing is checked), and native path elements come from makePathElements(List).
 */
class Api26ClassLoaderInstaller implements ClassLoaderInstaller {

    @Override
    public boolean install(ClassLoader classLoader, File optimizedDirectory, File dexFile, boolean skipOptimizedCheck) {
        // The checker always answers true, so addDexFile never refuses a file here for a missing
        // optimized form, whatever skipOptimizedCheck says.
        return DexPathListEditor.addDexFile(classLoader, optimizedDirectory, dexFile, skipOptimizedCheck,
                (pathList, files, directory, suppressed) -> Api24ClassLoaderInstaller.makeDexElements(classLoader, pathList, files, directory, suppressed),
                "path", (pathList, file, directory) -> true);
    }

    @Override
    public void prepareExtraDexFiles(ClassLoader classLoader, Set libraries) {
        // The one-argument makePathElements(List) builds the native elements, with no optimized
        // directory or suppressed list involved.
        DexPathListEditor.addLibraryDirectoriesToList(classLoader, libraries,
                (pathList, directories) -> (Object[]) Reflection.invokeMethod(pathList, "makePathElements", Object[].class,
                        new Class<?>[]{List.class}, new Object[]{directories}));
    }
}
