@file:JvmName("LazySetHolder")

package app.token.holder

import h0.r_2
import h0.u0_2

// The default factory yields null.
val CachedSet: u0_2<Set<Entry>?> = r_2.d { null }
