/*
 * Installs dex files on API 24 and 25 with the four-argument makeDexElements, whose last parameter
 * is the class loader; native directories stay as on API 23.
 */
package app.oblanex;

import java.io.File;
import java.util.List;

/**
 * API 24: dex elements from DexPathList.makeDexElements(List, File, List, ClassLoader); native
 * libraries as on API 23.
 */
class Api24ClassLoaderInstaller extends Api23ClassLoaderInstaller {

    static Object[] makeDexElements(ClassLoader classLoader, Object pathList, List files, File optimizedDirectory, List suppressed) {
        // The arguments go in DexPathList's order (files, directory, suppressed, loader), not in
        // this method's order.
        return (Object[]) Reflection.invokeMethod(pathList, "makeDexElements", Object[].class,
                new Class<?>[]{List.class, File.class, List.class, ClassLoader.class},
                new Object[]{files, optimizedDirectory, suppressed, classLoader});
    }

    @Override
    public boolean install(ClassLoader classLoader, File optimizedDirectory, File dexFile, boolean skipOptimizedCheck) {
        // The lambda captures classLoader, which DexElementsMaker's signature does not carry.
        return DexPathListEditor.addDexFile(classLoader, optimizedDirectory, dexFile, skipOptimizedCheck,
                (pathList, files, directory, suppressed) -> makeDexElements(classLoader, pathList, files, directory, suppressed),
                "zip", new ReflectiveOptimizedPathChecker());
    }
}
