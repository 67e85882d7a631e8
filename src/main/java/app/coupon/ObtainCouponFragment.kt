/*
 * Shows one coupon: the coupon id travels in the fragment arguments, is read in onCreate and is
 * passed to ObtainCouponViewModel once the view exists. onCreateView builds the view model and
 * inflates the data-bound layout, which the view model's observable fields drive. onViewCreated
 * starts loading, reports the screen to the tracker and wires the slider so that finishing a slide
 * asks the view model to validate. The close button works only between onStart and onStop.
 */
package app.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.views.BaseDrawerFragment
import com.cytetec.tps.R
import com.ncorti.slidetoact.SlideToActView
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.ProgressSlideBinding as FragmentObtainCouponBinding
import app.ext.componentFromFragment

class ObtainCouponFragment : BaseDrawerFragment() {

    /**
     * Set from the arguments in onCreate; reading it before then throws, as for any unset
     * lateinit.
     */
    lateinit var couponId: String

    private val bindingDelegate = viewLifecycle<FragmentObtainCouponBinding>()
    private var binding by bindingDelegate

    lateinit var viewModel: ObtainCouponViewModel

    companion object {
        /**
         * Stores the id under the key that onCreate reads; a fragment created any other way has no
         * such key, and onCreate throws.
         */
        fun newInstance(couponId: String): Fragment {
            val args = Bundle()
            args.putString("arg_coupon_id", couponId)

            val fragment = ObtainCouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponId =
            arguments?.getString("arg_coupon_id") ?: throw AssertionError("Missing argument couponId")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Must be assigned here, because onViewCreated calls start on it right after this method
        // returns.
        viewModel = ViewModelProvider(
            this,
            componentFromFragment().viewModelFactory
        ).get(
            ObtainCouponViewModel::class.java)
        binding = DataBindingUtil.inflate<FragmentObtainCouponBinding>(
            inflater,
            R.layout.fragment_obtain_coupon,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.setImageLoaders(lifecycleHelper)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        binding.closeButton.setOnClickListener { onActionClick(it) }
    }

    override fun onStop() {
        super.onStop()
        // Drops the listener while the fragment is stopped, so clicks cannot pop the back stack
        // then.
        binding.closeButton.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start(couponId)
        componentFromFragment().screenTracker.sendNavigationEvent(ObtainCouponFragment::class.java,"lunasta kuponki")
        binding.slideToActView.resetSlider()
        binding.slideToActView.onSlideToActAnimationEventListener = object :SlideToActView.OnSlideToActAnimationEventListener{
            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
            }

            override fun onSlideResetAnimationEnded(view: SlideToActView) {
            }

            override fun onSlideResetAnimationStarted(view: SlideToActView) {
            }

            // Validation begins as soon as the completion animation starts, not when it ends; the
            // other three callbacks do nothing.
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                viewModel.validateCoupon()
            }

        }
    }

    /**
     * Goes back through the main controller; if getMainController returns null, the click does
     * nothing.
     */
    private fun onActionClick(view: View) {
        getMainController()?.popBackStack()
    }

}
