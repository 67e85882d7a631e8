/*
 * Provides one mapper that builds plain maps and lists and returns itself for nested objects and
 * arrays under every key. Input of any depth is read by the same rules, and convert() leaves each
 * container unchanged.
 */
package mapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mappers that JSON readers use. Its {@link #defaultMapper} reads objects as
 * {@code LinkedHashMap}s in key order and arrays as {@code ArrayList}s.
 */
public class MapperRegistry {

    public final TypeMapper<Object> defaultMapper = new TypeMapper<Object>(this) {
        @Override
        public TypeMapper<?> startObject(String key) {
            return this;
        }

        @Override
        public TypeMapper<?> startArray(String key) {
            return this;
        }

        @Override
        public Object createObject() {
            return new LinkedHashMap<String, Object>();
        }

        @Override
        public Object createArray() {
            return new ArrayList<Object>();
        }

        // A repeated key replaces the value but keeps the key's first position:
        // {"a":1,"b":2,"a":3} gives a=3 then b=2.
        @Override
        @SuppressWarnings("unchecked")
        public void setValue(Object current, String key, Object value) {
            ((Map<String, Object>) current).put(key, value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void addValue(Object current, Object value) {
            ((List<Object>) current).add(value);
        }
    };
}
