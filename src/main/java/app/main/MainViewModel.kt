package app.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.admin.AdminService
import app.config.TpsConfig
import app.ui.views.BaseViewModel
import com.caltetra.cytetec.models.Ad
import io.reactivex.Flowable

class MainViewModel(
    private val adminService: AdminService
) : BaseViewModel() {

    /**
     * Starts false, so the playoffs tab stays hidden until the status loads.
     */
    val playoffsVisible = MutableLiveData(false)

    /** The main content is shown, so the screen's message text stays hidden. */
    @get:JvmName("getIsVisible")
    val isVisible = ObservableBoolean(true)

    private fun postPlayoffsFlag(it: Boolean) {
        playoffsVisible.postValue(it)
    }

    private fun logError(error: Throwable) =
        timber.log.Timber.e(error)

    /**
     * Returns early with false when navigation has no id 9, so no network request is made.
     */
    fun loadPlayoffsStatus() {
        // Without the playoffs tab (navigation id 9) there is nothing to show
        if (!TpsConfig.getNavigationIds().values.contains(9)) {
            playoffsVisible.postValue(false)
            return
        }

        // On error the flag keeps its last value and the error is only logged.
        disposables.add(adminService.isPaymentEnabled()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ postPlayoffsFlag(it)  },
                { logError(it) }))
    }

    /** The club's full-screen road-block ad, once the team config has one. */
    fun roadBlockAds(): Flowable<Ad> = adminService.observeAdList().toFlowable()
}
