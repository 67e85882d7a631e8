package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection

interface ReflectType : KAnnotatedElement {
    val arguments: List<KTypeProjection>

    val isMarkedNullable: Boolean

    /**
     * Null when the type has no KClassifier to report.
     */
    val classifier: KClassifier?
}
