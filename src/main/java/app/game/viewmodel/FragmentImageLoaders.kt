package app.game.viewmodel

import android.widget.ImageView
import androidx.fragment.app.Fragment
import h4.a_2
import l4.g_2
import w4.f_2
import z4.d_2
import java.util.Calendar

class FragmentImageLoaders(fragment: Fragment) : ImageLoaders() {
    override val resourceLoader: (Int?, ImageView) -> Unit = { resId, view ->
        ImageManager.with(fragment).load(resId).into(view)
    }

    /**
     * The day-of-year signature repeats every year, so an entry cached on the same day a year
     * earlier would still match.
     */
    override val urlLoader: (String?, ImageView) -> Unit = { url, view ->
        ImageManager.with(fragment)
            .load(url)
            // The signature changes once a day, so cached images are loaded again every day.
            .signature(d_2("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
            .into(view)
    }

    /**
     * Options are built fresh on each call, so no state is shared between loads.
     */
    override val authUrlLoader: (g_2?, ImageView) -> Unit = { url, view ->
        val options: f_2 = f_2()
            .k(a_2.a)
            .l0(true)

        ImageManager.with(fragment)
            .load(url)
            .apply(options)
            .into(view)
    }

    override val requestLoader: (ImageRequest?, ImageView) -> Unit = { request, view ->
        ImageRequest.RequestLoader.load(request) {
            // Requests get the same daily signature as plain URLs, so they are also refreshed once
            // a day.
            ImageManager.with(fragment)
                .load(it)
                .signature(d_2("", Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toLong(), 0))
        }.into(view)
    }
}
