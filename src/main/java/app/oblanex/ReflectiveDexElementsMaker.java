package app.oblanex;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds dex elements through a reflective call to makeDexElements on the given object.
 */
final class ReflectiveDexElementsMaker implements DexElementsMaker {
    @Override
    public final Object[] createDexElements(Object obj, ArrayList arrayList, File file, ArrayList arrayList2) {
        return (Object[]) Reflection.invoke(obj, "makeDexElements", Object[].class,
                ArrayList.class, arrayList, File.class, file, ArrayList.class, arrayList2);
    }
}
