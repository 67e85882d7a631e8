package app.inject;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Caches the first value from the wrapped provider. Later calls return that value without calling
 * the provider again.
 */
public final class MemoizedProvider<T> implements Provider<T>, Lazy<T> {
  /**
   * Private marker for "not computed yet", so a provider that returns null still has its null
   * cached.
   */
  private static final Object UNINITIALIZED = new Object();

  /**
   * Returns the given provider itself if it already is a {@link Lazy}, otherwise wraps it in a
   * memoizing provider.
   *
   * @param provider The provider to memoize.
   * @param <P> The provider type.
   * @param <T> The value type.
   * @return A lazy evaluating the supplied provider once.
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> lazyOf(P provider) {
    // A provider that is already a Lazy is returned unchanged, so it is never wrapped twice.
    return provider instanceof Lazy
        ? (Lazy<T>) provider
        : new MemoizedProvider<T>(Preconditions.checkNotNull(provider));
  }

  /**
   * Wraps the given provider in a memoizing provider unless it already is one.
   *
   * @param provider The provider to memoize.
   * @param <P> The provider type.
   * @param <T> The value type.
   * @return A provider evaluating the supplied provider once.
   */
  public static <P extends Provider<T>, T> Provider<T> scopedOf(P provider) {
    Preconditions.checkNotNull(provider);
    return provider instanceof MemoizedProvider
        ? provider
        : new MemoizedProvider<T>(provider);
  }

  private volatile Provider<T> provider;
  private volatile Object value = UNINITIALIZED;

  private MemoizedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("DoubleCheckLocking")
  public T get() {
    // Double-checked locking: once the value is set, the volatile read returns it without taking
    // the lock.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // Passes the current field rather than the marker. A reentrant get() on this thread may
          // already have stored a value, and this result must match it.
          value = checkResult(value, result);
          // Drop the delegate once the value is cached.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Returns {@code newValue}, or throws an {@link IllegalStateException} if a value was already
   * stored and differs from it.
   */
  @SuppressWarnings("ReferenceEquality")
  public static Object checkResult(Object previousValue, Object newValue) {
    // Compares references, so a recursive call must return the very same instance, not merely an
    // equal one.
    if (previousValue != UNINITIALIZED && previousValue != newValue) {
      // Recursive loops of scoped provider should return the same value.
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + previousValue
              + " & "
              + newValue
              + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }
}
