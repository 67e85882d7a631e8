/*
 * Reports whether the optimized output file for a dex file already exists.
 */
package app.oblanex;

import java.io.File;

final class ReflectiveOptimizedPathChecker implements OptimizedPathChecker {
    @Override
    public final boolean hasOptimizedFile(Object element, File dexFile, File optimizedDirectory) {
        // The static optimizedPathFor is looked up on the element's runtime class, with dexFile
        // and optimizedDirectory as its two File arguments.
        String path = (String) Reflection.invokeStatic(element.getClass(), "optimizedPathFor", String.class,
                File.class, dexFile, File.class, optimizedDirectory);
        return new File(path).exists();
    }
}
