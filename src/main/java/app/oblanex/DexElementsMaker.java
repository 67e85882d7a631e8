/*
 * Lets each platform installer plug its own reflective element factory into
 * DexPathListEditor.addDexFile. addDexFile passes a one-file list and reads the suppressed list
 * afterwards.
 */
package app.oblanex;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds DexPathList elements for dex files: (pathList, files, optimized directory, list that
 * collects the IOExceptions suppressed on the way).
 */
interface DexElementsMaker {
    Object[] createDexElements(Object pathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions);
}
