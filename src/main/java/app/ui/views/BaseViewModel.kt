package app.ui.views

import reactive.DisposableBag
import viewmodel.ClearableViewModel

abstract class BaseViewModel : ClearableViewModel() {

    val disposables: DisposableBag = DisposableBag()

    /**
     * Disposing here ends every subscription added to the bag when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
