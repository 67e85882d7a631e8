package reflect

interface ReflectType : Annotated {
    val arguments: List<TypeProjection>

    val isMarkedNullable: Boolean

    /**
     * Null when the type has no Classifier to report.
     */
    val classifier: Classifier?
}
