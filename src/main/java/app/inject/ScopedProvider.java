package app.inject;

import pg.Provider;

/**
 * Marker type for providers.
 *
 * @param <T> The value type.
 */
public interface ScopedProvider<T> extends Provider<T> {

}
