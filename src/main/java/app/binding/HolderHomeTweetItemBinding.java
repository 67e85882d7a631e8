/*
 * Fills a tweet row from a TweetItem and an ImageLoaders: published text, tweet text, up to four
 * images, and a video container with its aspect ratio. The setters mark bit 0 (item) or bit 1
 * (loader) and request a rebind. executeBindings takes and clears the bits, reads the item's texts
 * when the item or invalidate bit is set (mask 0x5), and reads the first four image URLs and loads
 * them through the loader on any dirty bit. The logo, title, divider and web view are found by id
 * and only handed to the superclass.
 */
package app.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.home.TweetItem;

@SuppressWarnings("unchecked")
public class HolderHomeTweetItemBinding extends WebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These by-id views fill indices 8 to 11, after the tagged views at 1 to 7.
        viewIds.put(R.id.appLogo, 8);
        viewIds.put(R.id.appTitle, 9);
        viewIds.put(R.id.videoWebView, 10);
        viewIds.put(R.id.divider, 11);
    }

    // bit 0: videoModel, bit 1: teamModel, bit 2: invalidate all
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HolderHomeTweetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root, 1 to 7 are tagged views and 8 to 11 are views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public void setVideoModel(@Nullable TweetItem VideoModel) {

        // Stored in the inherited webPage field under variable id 3.
        this.webPage = VideoModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTeamModel(@Nullable ImageLoaders TeamModel) {

        // Stored in the inherited state field under variable id 13.
        this.state = TeamModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final TweetItem webPage = this.webPage;
        final ImageLoaders teamModel = this.state;
        final long dirtyAny = localDirtyFlags & 0x7L;
        String data1 = null;
        String data2 = null;
        String data3 = null;
        Spannable data = null;
        String imageUrlsArray_0 = null;
        String imageUrlsArray_1 = null;
        String imageUrlsArray_2 = null;
        String imageUrlsArray_3 = null;

        if (dirtyAny != 0) {
            // 0x5 covers bit 0 and bit 2. A loader-only change (0x2) skips these getters.
            if ((localDirtyFlags & 0x5L) != 0 && webPage != null) {
                data2 = webPage.getAspectRatio();
                data3 = webPage.getVideoUrl();
                data1 = webPage.getPublishedText();
                data = webPage.getTweetText();
            }
            // URLs are read on any dirty bit, because the image loading at the end also runs when
            // only the loader changed.
            final String[] imageUrls = (webPage != null) ? webPage.getImageUrls() : null;
            if (imageUrls != null) {
                // getFromArray returns null for an index past the end, so an item with two URLs
                // leaves indices 2 and 3 null.
                imageUrlsArray_3 = ViewDataBinding.getFromArray(imageUrls, 3);
                imageUrlsArray_1 = ViewDataBinding.getFromArray(imageUrls, 1);
                imageUrlsArray_2 = ViewDataBinding.getFromArray(imageUrls, 2);
                imageUrlsArray_0 = ViewDataBinding.getFromArray(imageUrls, 0);
            }
        }

        if ((localDirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, data1);
            // Images follow URL order: index 0 goes to closeImage, 1 to backImage, 2 to shareImage
            // and 3 to refreshImage. Each view's visibility depends on whether its URL is null.
            BindingAdapters.goneIfNull(this.closeImage, imageUrlsArray_0);
            BindingAdapters.goneIfNull(this.backImage, imageUrlsArray_1);
            BindingAdapters.goneIfNull(this.shareImage, imageUrlsArray_2);
            BindingAdapters.goneIfNull(this.refreshImage, imageUrlsArray_3);
            TextViewBindingAdapter.setText(this.urlText, data);
            // The container's visibility follows the video URL, and its shape follows the aspect
            // ratio string.
            BindingAdapters.goneIfNull(this.progressContainer, data3);
            BindingAdapters.setConstraintDimensionRatio(this.progressContainer, data2);
        }
        if (dirtyAny != 0) {
            // Runs for all four images even when a URL is null, so a reused row passes null rather
            // than keeping an earlier image request.
            ImageViewBindings.setUrlImage(this.closeImage, teamModel, imageUrlsArray_0);
            ImageViewBindings.setUrlImage(this.backImage, teamModel, imageUrlsArray_1);
            ImageViewBindings.setUrlImage(this.shareImage, teamModel, imageUrlsArray_2);
            ImageViewBindings.setUrlImage(this.refreshImage, teamModel, imageUrlsArray_3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both 0x5 and 0x7, so a full invalidation rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 sets the item and id 13 the loader; any other id returns false.
        if (3 == variableId) {
            setVideoModel((TweetItem) variable);
        } else {
            if (13 != variableId) {
                return false;
            }
            setTeamModel((ImageLoaders) variable);
        }
        return true;
    }

    private HolderHomeTweetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The by-id views are cast from fixed indices: 8 logo, 9 title, 11 divider, 10 WebView.
        // The rest are the tagged views at 1 to 7.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9],
                (View) bindings[11], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[2], (FrameLayout) bindings[7], (WebView) bindings[10]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        closeImage.setTag(null);
        backImage.setTag(null);
        shareImage.setTag(null);
        refreshImage.setTag(null);
        urlText.setTag(null);
        progressContainer.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared and the root is tagged, replacing the initial -1 with
        // the invalidate bit alone.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
