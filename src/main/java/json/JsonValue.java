/*
 * It is never instantiated because its constructor is private; its single static registry is
 * created once at class load and shared.
 */
package json;

import mapper.MapperRegistry;

/**
 * The registry of mappers that JSON readers use unless they are given another.
 */
public final class JsonValue {

    public static final MapperRegistry defaultRegistry = new MapperRegistry();

    private JsonValue() {
    }
}
