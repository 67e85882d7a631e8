@file:JvmName("LazySetHolder")

package app.token.holder

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData as Entry

// The default factory yields null.
val CachedSet: ProvidableCompositionLocal<Set<Entry>?> = staticCompositionLocalOf { null }
