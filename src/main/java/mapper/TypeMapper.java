/*
 * Gives every building hook a default that throws UnsupportedOperationException naming the
 * subclass. A mapper overrides only the hooks for the shapes it accepts, and any other shape stops
 * the parse at once. convert() is a plain unchecked cast, so a mapper whose containers already are
 * T need not override it.
 */
package mapper;

/**
 * Builds the values of one JSON type as a reader meets them: it creates an object or array,
 * fills it, and converts it to {@code T} when it is complete. A mapper hands the values under a
 * key to the mapper that {@link #startObject} or {@link #startArray} gives.
 */
public abstract class TypeMapper<T> {

    /**
     * Set once in the constructor; the default mapper in MapperRegistry passes the registry that
     * owns it.
     */
    public final MapperRegistry registry;

    protected TypeMapper(MapperRegistry registry) {
        this.registry = registry;
    }

    public TypeMapper<?> startObject(String key) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no object under " + key);
    }

    public TypeMapper<?> startArray(String key) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no array under " + key);
    }

    public Object createObject() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " reads no object");
    }

    public Object createArray() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " reads no array");
    }

    public void setValue(Object current, String key, Object value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " takes no value under " + key);
    }

    public void addValue(Object current, Object value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " takes no array value");
    }

    @SuppressWarnings("unchecked")
    public T convert(Object current) {
        return (T) current;
    }
}
