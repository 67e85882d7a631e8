package reflect

import kotlin.reflect.KAnnotatedElement as Annotated
import kotlin.reflect.KClassifier as Classifier
import kotlin.reflect.KDeclarationContainer as DeclarationContainer

/**
 * Also a Classifier, so a class can be the classifier of a ReflectType.
 */
interface ReflectClass<T : Any> : DeclarationContainer, Annotated, Classifier {
    val name: String

    override fun hashCode(): Int
}
