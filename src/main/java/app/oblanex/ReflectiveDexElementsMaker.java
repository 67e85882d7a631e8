/*
 * Builds dex element arrays by reflectively calling makeDexElements on the given path-list object.
 */
package app.oblanex;

import java.io.File;
import java.util.ArrayList;

final class ReflectiveDexElementsMaker implements DexElementsMaker {
    @Override
    public final Object[] createDexElements(Object pathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
        // The method is looked up by name with the parameter types ArrayList, File and ArrayList,
        // so the target must declare exactly that signature.
        return (Object[]) Reflection.invoke(pathList, "makeDexElements", Object[].class,
                ArrayList.class, files, File.class, optimizedDirectory, ArrayList.class, suppressedExceptions);
    }
}
