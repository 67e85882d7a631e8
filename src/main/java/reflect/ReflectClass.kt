package reflect

/**
 * Also a Classifier, so a class can be the classifier of a ReflectType.
 */
interface ReflectClass<T : Any> : DeclarationContainer, Annotated, Classifier {
    val name: String

    override fun hashCode(): Int
}
