/*
 * Abstract base for an article card binding. It holds six views as public fields: body, date and
 * title texts, plus favorite, main and share images. It also holds two bindable inputs, a GameItem
 * in article and an ImageLoaders in state, for subclass binding code to render into those views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import games.list.GameItem;

public abstract class ArticleBinding extends ViewDataBinding {
    public final AppCompatTextView bodyText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView favoriteImage;
    public final AppCompatImageView imageView;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView titleText;

    @Bindable
    protected GameItem article;
    @Bindable
    protected ImageLoaders state;


    protected ArticleBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        , AppCompatTextView bodyText
        , AppCompatImageView shareImage
        , AppCompatImageView favoriteImage
        , AppCompatTextView dateText
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.favoriteImage = favoriteImage;
        this.imageView = imageView;
        this.shareImage = shareImage;
        this.titleText = titleText;
    }


}
