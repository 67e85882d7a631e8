/*
 * Binds a large image card. A nullable item supplies a thumbnail URL, a title and a date text, and
 * a nullable loader style is used to load the thumbnail into the image view. Setters set one dirty
 * bit each and request a rebind. executeBindings reloads the image on any change but refreshes the
 * two text views only when the item changes or a full rebind is due, so a style-only change leaves
 * the texts as they are.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.widget.AspectRatioImageView;

public class HolderHomeLargeImageItemBinding extends ScoreBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because every view is located through its binding tag, in 4 slots.
   */
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 item, 0x2 style, 0x4 full rebind set by invalidateAll.
   */
  private long dirtyFlags = -1;

  private final FrameLayout container;

  private final AspectRatioImageView imageView;

  private final androidx.appcompat.widget.AppCompatTextView titleView;

  public HolderHomeLargeImageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private HolderHomeLargeImageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes the superclass field valueText; slots 0 to 2 are kept locally below.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.imageView = (com.caltetra.lib.widget.AspectRatioImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      // Variable id 3 sets the item and 13 sets the style. Other ids return false.
      setItem((app.home.LargeImageItem) variable);
    }
    else if (13 == variableId) {
      setStyle((app.game.viewmodel.ImageLoaders) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable app.home.LargeImageItem Item) {
    // The item is kept in the inherited scoreState field, which executeBindings reads back.
    this.scoreState = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setStyle(@Nullable app.game.viewmodel.ImageLoaders Style) {
    this.gameDay = Style;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String homeItemTitle = null;
    java.lang.String largeImageThumbnail = null;
    java.lang.String homeItemDateText = null;
    app.home.LargeImageItem homeItem = this.scoreState;
    app.game.viewmodel.ImageLoaders style = this.gameDay;

    if ((dirtyFlags & 0x7L) != 0) {


            // The texts are read only for an item change or a full rebind (0x5). A style-only
            // change (0x2) skips them.
            if ((dirtyFlags & 0x5L) != 0 && homeItem != null) {
                // read homeItem.title
                homeItemTitle = homeItem.getTitle();
                // read homeItem.dateText
                homeItemDateText = homeItem.getDateText();
            }
            // The thumbnail is read on any bit, because the image depends on both the item and the
            // style.
            if (homeItem != null) {
                // read homeItem.thumbnail
                largeImageThumbnail = homeItem.getThumbnail();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        app.game.viewmodel.ImageViewBindings.setUrlImage(this.imageView, style, largeImageThumbnail);
    }
    // Example: setStyle alone leaves dirtyFlags at 0x2. 0x2 & 0x7 reloads the image, while 0x2 &
    // 0x5 is zero, so both texts keep their values.
    if ((dirtyFlags & 0x5L) != 0) {

        // titleView receives dateText, and valueText receives title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, homeItemDateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, homeItemTitle);
    }
  }
}
