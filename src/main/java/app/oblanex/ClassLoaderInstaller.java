/*
 * Declares installing files into a ClassLoader and preparing a set of extra dex files for it.
 */
package app.oblanex;

import java.io.File;
import java.util.Set;

public interface ClassLoaderInstaller {
    boolean install(ClassLoader classLoader, File file, File file2, boolean flag);

    void prepareExtraDexFiles(ClassLoader classLoader, Set set);
}
