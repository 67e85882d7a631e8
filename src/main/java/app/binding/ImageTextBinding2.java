/*
 * Abstract data-binding base for an image with a title and a subtitle. It holds the views found in
 * the layout and two bindable inputs, an OnBoardingPage and the ImageLoaders used to load the
 * image, and subclasses implement the setters for both.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import com.caltetra.lib.widget.AspectRatioImageView;
import onboarding.OnBoardingPage;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final AspectRatioImageView imageView;
    @Bindable
    protected OnBoardingPage ratioModel;
    @Bindable
    protected ImageLoaders teamModel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public abstract void setRatioModel(OnBoardingPage onBoardingPage);

    public abstract void setTeamModel(ImageLoaders imageLoaders);

    /**
     * Views are stored in image, title, subtitle order, and concrete subclasses must pass them in
     * that order.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, AspectRatioImageView imageView2, AppCompatTextView titleView2, AppCompatTextView subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }
}
