package app.ui.views

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import androidx.lifecycle.ViewModel as ClearableViewModel

/**
 * Observable, so that a binding whose variable is the view model registers on it (the generated
 * bindings call updateRegistration with the view model).
 */
abstract class BaseViewModel : ClearableViewModel(), Observable {

    val disposables: DisposableBag = DisposableBag()

    private val propertyCallbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyCallbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyCallbacks.remove(callback)
    }

    /**
     * Disposing here ends every subscription added to the bag when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
