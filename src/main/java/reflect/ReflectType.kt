package reflect

import kotlin.reflect.KAnnotatedElement as Annotated
import kotlin.reflect.KClassifier as Classifier
import kotlin.reflect.KTypeProjection as TypeProjection

interface ReflectType : Annotated {
    val arguments: List<TypeProjection>

    val isMarkedNullable: Boolean

    /**
     * Null when the type has no Classifier to report.
     */
    val classifier: Classifier?
}
