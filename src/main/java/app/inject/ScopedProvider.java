package app.inject;

import javax.inject.Provider;

/**
 * Marker type for providers.
 *
 * @param <T> The value type.
 */
public interface ScopedProvider<T> extends Provider<T> {

}
