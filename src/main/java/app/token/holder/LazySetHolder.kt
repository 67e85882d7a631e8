@file:JvmName("LazySetHolder")

package app.token.holder

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

// The default factory yields null.
val CachedSet: ProvidableCompositionLocal<Set<CompositionData>?> = staticCompositionLocalOf { null }
