/*
 * Runs an onboarding screen that asks for location permissions and then hands control to the
 * subclass through onLocationPermissionsDone. The permission launcher is registered in onCreate. A
 * footer click starts the request chain, and an action click skips straight to done. Foreground
 * permissions are asked first. On versions above Q, background location needs a second request of
 * its own, started directly when foreground is already granted or from onPermissionsResult after
 * the first dialog.
 */
package app.ui.views

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.FragmentOnBoardingLocationBinding
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import logging.Logger
import onboarding.OnBoardingPage

abstract class LocationPermissionFragment : BaseToolbarFragment() {

    private var binding: FragmentOnBoardingLocationBinding by viewLifecycle()
    lateinit var screenContent: OnBoardingPage
    private lateinit var requestLocationPermission: ActivityResultLauncher<Array<String>>

    companion object {
        private fun buildPermissions(): Array<String> {
            // On Q, background location joins the first request; on other versions only coarse and
            // fine location are asked here.
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    /**
     * Asks the location permissions.
     */
    private fun requestLocationPermissions() {
        Logger.instance.log("Ask location permission")
        // This is true only when every permission in the first set is already granted; otherwise a
        // dialog is launched and the flow resumes in onPermissionsResult.
        if (requestPermissionsIfNeeded(*buildPermissions())) {
            // NOTE: we can ask fine and coarse location at once but background location requires separate request
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (requestPermissionsIfNeeded(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // When background location is not yet granted, the result of the launched
                    // request continues in onPermissionsResult instead.
                    onLocationPermissionsDone()
                }
            } else {
                // response handling is omitted if no request is started
                onLocationPermissionsDone()
            }
        }
    }

    /**
     * Request permissions if needed.
     *
     * @return true if all permissions are already granted
     */
    private fun requestPermissionsIfNeeded(vararg permissions: String): Boolean {
        // The registered ActivityResultCallback gets the result of this request.
        val allPermissionsGranted = permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        // Launching is asynchronous, so the returned value reflects only the state before the
        // request.
        if (!allPermissionsGranted) {
            @Suppress("UNCHECKED_CAST")
            requestLocationPermission.launch(permissions as Array<String>)
        }
        return allPermissionsGranted
    }

    /**
     * Handles the location permission request result.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // An empty map counts as all granted, since all over no keys is true; the value is only
        // logged.
        val allGranted = permissions.keys.all {
            permissions[it] == true
        }
        Logger.instance.log("Location permissions granted? $allGranted")
        var moveToNext = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // A foreground result carries both keys, while a later background-only result lacks
            // them and so falls through to done. Example: fine and coarse both true lead to the
            // background request, with no done call yet.
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            ) {
                // Ask also background location permissions
                requestPermissionsIfNeeded(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                moveToNext = false
            }
        }
        if (moveToNext) {
            onLocationPermissionsDone()
        }
    }

    /**
     * Called when the location permission step is done or skipped.
     */
    abstract fun onLocationPermissionsDone()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestLocationPermission = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionsResult(permissions)
        }

        // screenContent is bound to the layout in onCreateView, so a missing argument fails here
        // with an AssertionError.
        screenContent = arguments?.getParcelable("arg_screen_content")
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_on_boarding_location, container, false
        )
        // lifecycleHelper is set here because BaseToolbarFragment creates it in onCreate, which
        // runs before onCreateView.
        binding.setState(lifecycleHelper)
        binding.setPermission(screenContent)
        // The close-button flag from the arguments feeds setLoading, and it is false when the key
        // is absent.
        binding.setLoading(arguments?.getBoolean("arg_close_button"))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set in onStart and cleared in onStop, so clicks act only while the
        // fragment is started.
        binding.footerView.setOnClickListener { requestLocationPermissions() }
        binding.actionView.setOnClickListener { onLocationPermissionsDone() }
    }

    override fun onStop() {
        super.onStop()
        binding.footerView.setOnClickListener(null)
        binding.actionView.setOnClickListener(null)
    }
}
