/*
 * Combines a lifecycle ViewModel with data-binding observability. Bindings register callbacks
 * through the Observable methods and are told of changes by notifyChange or notifyPropertyChanged.
 * Subscriptions collected in disposables are disposed when the view model is cleared.
 */
package app.ui.views

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), Observable {

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Bindings that register this view model as an observable listen here; notifyPropertyChanged
     * tells them which bindable property changed.
     */
    private val propertyCallbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyCallbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyCallbacks.remove(callback)
    }

    fun notifyChange() {
        // Field id 0 tells data binding that all properties changed, so every bound expression is
        // evaluated again.
        propertyCallbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        propertyCallbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
