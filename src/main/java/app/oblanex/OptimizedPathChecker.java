/*
 * Single-method contract; the path list arrives as a plain Object, so each implementation decides
 * how to inspect it.
 */
package app.oblanex;

import java.io.File;

/**
 * Tells whether a dex file already has its optimized form in the optimized directory.
 */
interface OptimizedPathChecker {
    boolean hasOptimizedFile(Object pathList, File dexFile, File optimizedDirectory);
}
