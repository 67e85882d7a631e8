package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.FragmentRoadBlockAdBinding
import app.game.viewmodel.FragmentImageLoaders
import com.caltetra.cytetec.models.Ad
import com.cytetec.tps.R
import logging.Logger

/**
 * Full-screen road-block ad: the ad image with a close button. Tapping the image hands the ad to
 * [adClickListener] and closes the ad; the close button only closes it.
 */
class RoadBlockAdFragment : AppCompatDialogFragment() {

    /** Set by whoever shows the ad; it is not kept over recreation, so a recreated ad only closes. */
    var adClickListener: ((Ad) -> Unit)? = null

    private var binding: FragmentRoadBlockAdBinding? = null

    private lateinit var ad: Ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Cytetec_FullScreenDialog)
        ad = arguments?.getParcelable(KEY_AD) ?: throw AssertionError("Missing argument ad")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentRoadBlockAdBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_road_block_ad, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        FragmentImageLoaders(this).urlLoader(ad.imageUrl, binding.roadBlockAdImage)
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.roadBlockAdImage.setOnClickListener {
            Logger.info("RoadBlock ad clicked: %s", ad)
            adClickListener?.invoke(ad)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        binding?.closeButton?.setOnClickListener(null)
        binding?.roadBlockAdImage?.setOnClickListener(null)
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_AD = "road_block_ad"

        /** The ad travels in the arguments, so a recreated fragment shows the same ad. */
        fun newInstance(ad: Ad): RoadBlockAdFragment {
            return RoadBlockAdFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_AD, ad) }
            }
        }
    }
}
