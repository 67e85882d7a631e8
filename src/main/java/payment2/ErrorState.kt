/*
 * Holds observable string resource IDs for an error title and description; setTextResIds writes
 * both, title first, and bound views refresh on each write.
 */
package payment2

import androidx.databinding.ObservableField

data class ErrorState(
    val errorTitleTextResId: ObservableField<Int> = ObservableField(),
    val errorDescriptionTextResId: ObservableField<Int> = ObservableField()
) {
    fun setTextResIds(titleTextResId: Int, descriptionTextResId: Int) {
        errorTitleTextResId.set(titleTextResId)
        errorDescriptionTextResId.set(descriptionTextResId)
    }
}
