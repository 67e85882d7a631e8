package app.ui.views

import io.reactivex.disposables.CompositeDisposable as DisposableBag
import androidx.lifecycle.ViewModel as ClearableViewModel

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
