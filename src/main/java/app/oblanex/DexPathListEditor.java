/*
 * Changes a class loader's DexPathList in place through reflection on private field names, with
 * the installers supplying each level's element factories. addDexFile returns early for a file
 * already listed, checks the optimized form and builds new elements. It then writes back a new
 * dexElements array with those elements last; a collected IOException aborts before anything is
 * written. Native directories are appended to an array on API 21 and 22, and on later levels go in
 * front of both the directory list and nativeLibraryPathElements.
 */
package app.oblanex;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Edits the DexPathList of a BaseDexClassLoader (its "pathList" field): appends dex elements for an
 * extra dex or apk file, and adds native library directories. The installers choose the
 * platform's variant of each step.
 */
final class DexPathListEditor {

    private static final String TAG = "ClassLoaderInstaller";

    private DexPathListEditor() {
    }

    static Object pathList(ClassLoader classLoader) {
        return Reflection.getField(classLoader, "pathList");
    }

    /**
     * Appends dexFile to the class loader's dex elements. A file that is already there counts as
     * installed. Unless skipOptimizedCheck, a file without its optimized form in
     * optimizedDirectory is not installed (false).
     */
    static boolean addDexFile(ClassLoader classLoader, File optimizedDirectory, File dexFile, boolean skipOptimizedCheck,
            DexElementsMaker maker, String elementFileField, OptimizedPathChecker checker) {
        Object pathList = pathList(classLoader);
        Object[] elements = (Object[]) Reflection.getField(pathList, "dexElements");
        for (Object element : elements) {
            // elementFileField names the field that holds each element's file ("zip" or "path", by
            // level); an element whose field is null is skipped.
            File file = (File) Reflection.getField(element, elementFileField);
            // Paths are compared as strings, not as canonical files, so "/data/x.apk" and
            // "/data/./x.apk" count as different files.
            if (file != null && file.getPath().equals(dexFile.getPath())) {
                return true;
            }
        }
        if (!skipOptimizedCheck && !checker.hasOptimizedFile(pathList, dexFile, optimizedDirectory)) {
            Log.w(TAG, "Should be optimized " + dexFile.getPath());
            return false;
        }
        ArrayList<IOException> suppressed = new ArrayList<>();
        Object[] added = maker.createDexElements(pathList, new ArrayList<>(Collections.singleton(dexFile)), optimizedDirectory, suppressed);
        // Any collected IOException aborts before setField, so dexElements stays as it was. Each
        // exception is logged and attached to the thrown one as suppressed.
        if (!suppressed.isEmpty()) {
            IllegalStateException failure = new IllegalStateException("DexPathList.makeDexElements failed for " + dexFile.getPath());
            for (IOException e : suppressed) {
                Log.e(TAG, "DexPathList.makeDexElements failed", e);
                failure.addSuppressed(e);
            }
            throw failure;
        }
        // New elements go last, so a class found in an existing element still wins over a class of
        // the same name in the added file.
        Reflection.setField(pathList, "dexElements", concat(elements, added, false));
        return true;
    }

    /**
     * The parent directories of the given native library files that the class loader does not
     * list yet.
     */
    static List<File> newLibraryDirectories(Collection<File> libraryDirectories, Set<?> libraries) {
        // LinkedHashSet keeps first-seen order and one entry per parent. Libraries /d/a.so,
        // /d/b.so and /e/c.so give [/d, /e], and if /d is already listed the result is [/e].
        Set<File> directories = new LinkedHashSet<>();
        for (Object library : libraries) {
            File parent = ((File) library).getParentFile();
            Log.d(TAG, "Adding native library parent directory: " + parent.getAbsolutePath());
            directories.add(parent);
        }
        directories.removeAll(libraryDirectories);
        return new ArrayList<>(directories);
    }

    /**
     * API 21 and 22: nativeLibraryDirectories is a File[]; the new directories are appended.
     */
    static void addLibraryDirectoriesToArray(ClassLoader classLoader, Set<?> libraries) {
        if (libraries.isEmpty()) {
            return;
        }
        Object pathList = pathList(classLoader);
        File[] directories = (File[]) Reflection.getField(pathList, "nativeLibraryDirectories");
        List<File> added = newLibraryDirectories(Arrays.asList(directories), libraries);
        // The new directories go after the existing ones; with none new, the field still gets an
        // equal copy of the array.
        Reflection.setField(pathList, "nativeLibraryDirectories", concat(directories, added.toArray(new File[0]), false));
    }

    /**
     * API 23 and later: nativeLibraryDirectories is a List of File, and the lookup goes through
     * nativeLibraryPathElements, which get the new directories' elements in front.
     */
    static void addLibraryDirectoriesToList(ClassLoader classLoader, Set<?> libraries, PathElementsMaker maker) {
        if (libraries.isEmpty()) {
            return;
        }
        Object pathList = pathList(classLoader);
        @SuppressWarnings("unchecked")
        List<File> directories = (List<File>) Reflection.getField(pathList, "nativeLibraryDirectories");
        List<File> added = newLibraryDirectories(directories, libraries);
        if (added.isEmpty()) {
            return;
        }
        // The list held by the DexPathList is changed in place, new directories first, before the
        // matching path elements are built.
        directories.addAll(0, added);
        Object[] pathElements = (Object[]) Reflection.getField(pathList, "nativeLibraryPathElements");
        Object[] newElements = maker.createPathElements(pathList, added);
        // prepend is true, so the new directories' elements are searched before the existing ones,
        // matching their place in the directory list.
        Reflection.setField(pathList, "nativeLibraryPathElements", concat(pathElements, newElements, true));
    }

    /**
     * A new array of existing's component type holding both arrays, extra first when prepend.
     */
    private static Object[] concat(Object[] existing, Object[] extra, boolean prepend) {
        // Using existing's component type keeps the field's real array type, which setField needs
        // because an Object[] cannot be stored in a narrower array field. For example, existing of
        // length 3 and extra of length 1 give length 4, with extra at index 0 when prepend is
        // true.
        Object[] result = (Object[]) Array.newInstance(existing.getClass().getComponentType(), existing.length + extra.length);
        Object[] first = prepend ? extra : existing;
        Object[] second = prepend ? existing : extra;
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Builds nativeLibraryPathElements for directories (DexPathList.makePathElements).
     */
    interface PathElementsMaker {
        /**
         * Implemented per level: makePathElements(List, File, List) on API 23 to 25, and
         * makePathElements(List) from API 26 on.
         */
        Object[] createPathElements(Object pathList, List<File> directories);
    }
}
