package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer

/**
 * Also a KClassifier, so a class can be the classifier of a ReflectType.
 */
interface ReflectClass<T : Any> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    val name: String

    override fun hashCode(): Int
}
