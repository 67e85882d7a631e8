/*
 * Installs dex files and native directories on API 23 by calling DexPathList.makePathElements
 * reflectively for both; API 24 and 25 inherit the native part.
 */
package app.oblanex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * API 23: dex elements from DexPathList.makePathElements(List, File, List); native library
 * directories in a List plus nativeLibraryPathElements made the same way.
 */
class Api23ClassLoaderInstaller implements ClassLoaderInstaller {

    /**
     * Each parameter type is followed by its value, so the lookup is makePathElements(List, File,
     * List), and the returned array holds the new elements.
     */
    static Object[] makePathElements(Object pathList, List<File> files, File optimizedDirectory, List<IOException> suppressed) {
        return (Object[]) Reflection.invoke(pathList, "makePathElements", Object[].class,
                List.class, files, File.class, optimizedDirectory, List.class, suppressed);
    }

    @Override
    public boolean install(ClassLoader classLoader, File optimizedDirectory, File dexFile, boolean skipOptimizedCheck) {
        return DexPathListEditor.addDexFile(classLoader, optimizedDirectory, dexFile, skipOptimizedCheck,
                (pathList, files, directory, suppressed) -> makePathElements(pathList, files, directory, suppressed),
                "zip", new ReflectiveOptimizedPathChecker());
    }

    @Override
    public void prepareExtraDexFiles(ClassLoader classLoader, Set libraries) {
        // Native directories are made with a null optimized directory and a fresh suppressed list
        // of their own.
        DexPathListEditor.addLibraryDirectoriesToList(classLoader, libraries,
                (pathList, directories) -> makePathElements(pathList, directories, null, new ArrayList<IOException>()));
    }
}
