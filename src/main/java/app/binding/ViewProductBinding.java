/*
 * Binds a product card to a ProductDetailsViewModel and a set of image loaders. Each setter stores
 * its value, sets a dirty bit and requests a rebind. Each observable field of the model's details
 * is registered in its own slot, and onFieldChange turns a change there into that slot's bit.
 * executeBindings snapshots and clears the bits, rereads only the groups whose masks overlap them
 * and then writes only the matching views, so one changed field touches one view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.purchase.ProductDetailsViewModel;
import app.products.ProductState;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class ViewProductBinding extends MatchDetailBindingBase {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * With both tables null, mapBindings finds the six views by their binding tags alone, and the
   * constructor clears those tags once it holds the views.
   */
  private static final SparseIntArray viewIdMap = null;

  // 0x1-0x40: observed local fields 0-6, 0x80: image loaders changed, 0x100: full rebind requested
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ViewProductBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // 6 slots: the root at 0 and five child views at 1 to 5.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap)
    );
  }

  private ViewProductBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    // 7 observed-field slots, matching local fields 0 to 6 in onFieldChange.
    super(
        bindingComponent,
        root,
        7,
        (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.imageView.setTag(null);
    this.productNameText.setTag(null);
    this.priceText.setTag(null);
    this.purchaseText.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones start with 0x100, which every group mask contains, so
    // the first pass fills every view.
    invalidateAll();
  }

  /**
   * 0x80 appears only in the image mask 0x1a1, so a new loader set reloads the picture and leaves
   * every text view alone.
   */
  @Override
  public void setMatchInfo(@Nullable ImageLoaders imageLoaders) {
    this.imageLoaders = imageLoaders;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  /**
   * 0x20 is in every group mask, so a new model rereads every details field and the loaded flag,
   * and rewrites all five views.
   */
  @Override
  public void setStatsModel(@Nullable ProductDetailsViewModel statsModel) {
    this.statsModel = statsModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String productNameTextValue = null;
    boolean statsModelProductDetailsVisible = false;
    String statsModelDetailsProductDescriptionValue = null;
    String statsModelDetailsPurchaseTextValue = null;
    String statsModelDetailsImageUrlValue = null;
    String statsModelDetailsPriceText = null;
    ImageLoaders imageLoaders;
    ProductDetailsViewModel statsModel;
    // The bits are read and cleared under the lock. A change that arrives during the pass sets
    // fresh bits and is handled by the next rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both fields are read once after the lock, so the whole pass uses one pair even if a setter
    // runs meanwhile.
    imageLoaders = this.imageLoaders;
    statsModel = this.statsModel;

    ObservableField<String> statsModelDetailsProductName = null;
    ObservableField<String> statsModelDetailsProductDescription = null;
    ObservableField<String> statsModelDetailsPurchaseText = null;
    ObservableField<String> statsModelDetailsImageUrl = null;
    ObservableBoolean statsModelProductDetailsLoaded = null;
    ProductState statsModelDetails = null;
    ObservableField<String> statsModelDetailsPriceText1 = null;

    // 0x1ff covers every bit, so any pending change enters this block.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x1f7 leaves out only 0x8, the loaded flag, which does not need the details object.
      if ((dirtyFlags & 0x1f7L) != 0) {

        // A null model leaves the details null, so each reread group unregisters its slot and
        // writes null; for example, the product name text is set to null.
        if (statsModel != null) {
          statsModelDetails = statsModel.getDetails();
        }


        // Each group's mask is its own field bit plus 0x20 for the model and 0x100 for a full
        // rebind; for example 0x130 is 0x10, 0x20 and 0x100.
        if ((dirtyFlags & 0x130L) != 0) {
          if (statsModelDetails != null) {
            statsModelDetailsProductName = statsModelDetails.getProductName();
          }
          // Re-registering on every pass moves the listener to the current field, or removes it
          // when details or the field is null.
          updateRegistration(4, statsModelDetailsProductName);

          if (statsModelDetailsProductName != null) {
            productNameTextValue = statsModelDetailsProductName.get();
          }
        }
        // Example: a new description value fires slot 2, which sets 0x4. Because 0x4 & 0x1f7 is
        // nonzero, the details are reread, but only this group's 0x124 matches, so only
        // descriptionText is rewritten and rechecked below.
        if ((dirtyFlags & 0x124L) != 0) {
          if (statsModelDetails != null) {
            statsModelDetailsProductDescription = statsModelDetails.getProductDescription();
          }
          updateRegistration(2, statsModelDetailsProductDescription);

          if (statsModelDetailsProductDescription != null) {
            statsModelDetailsProductDescriptionValue = statsModelDetailsProductDescription.get();
          }
        }
        if ((dirtyFlags & 0x122L) != 0) {
          if (statsModelDetails != null) {
            statsModelDetailsPurchaseText = statsModelDetails.getPurchaseText();
          }
          updateRegistration(1, statsModelDetailsPurchaseText);

          if (statsModelDetailsPurchaseText != null) {
            statsModelDetailsPurchaseTextValue = statsModelDetailsPurchaseText.get();
          }
        }
        // 0x1a1 adds 0x80 because a change of image loaders must reload the image even when the
        // url is unchanged.
        if ((dirtyFlags & 0x1a1L) != 0) {
          if (statsModelDetails != null) {
            statsModelDetailsImageUrl = statsModelDetails.getImageUrl();
          }
          // Slot 0's bit 0x1 feeds only this group, so a new url reloads the image through the
          // current loaders.
          updateRegistration(0, statsModelDetailsImageUrl);

          if (statsModelDetailsImageUrl != null) {
            statsModelDetailsImageUrlValue = statsModelDetailsImageUrl.get();
          }
        }
        // 0x160 is the price field's 0x40 plus 0x20 and 0x100.
        if ((dirtyFlags & 0x160L) != 0) {
          if (statsModelDetails != null) {
            statsModelDetailsPriceText1 = statsModelDetails.getPriceText();
          }
          updateRegistration(6, statsModelDetailsPriceText1);

          if (statsModelDetailsPriceText1 != null) {
            statsModelDetailsPriceText = statsModelDetailsPriceText1.get();
          }
        }
      }
      // 0x128 is the loaded flag's 0x8 plus 0x20 and 0x100. This group sits outside the details
      // block because the flag comes from the model itself.
      if ((dirtyFlags & 0x128L) != 0) {

        if (statsModel != null) {
          statsModelProductDetailsLoaded = statsModel.getLoaded();
        }
        // A null model unregisters slot 3, so a loaded flag from an earlier model stops triggering
        // rebinds.
        updateRegistration(3, statsModelProductDetailsLoaded);


        // A missing loaded flag counts as not loaded, which hides and disables the purchase text.
        statsModelProductDetailsVisible = statsModelProductDetailsLoaded != null ? statsModelProductDetailsLoaded.get() : false;
      }
    }
    // Views are written only when their group mask matches, using the values read above, so an
    // untouched group keeps its current text.
    if ((dirtyFlags & 0x124L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, statsModelDetailsProductDescriptionValue);
    }

    // Runs after setText on the same value, so the view is hidden when the description is null or
    // empty.
    if ((dirtyFlags & 0x124L) != 0) {

      BindingAdapters.goneIfEmpty(this.descriptionText, statsModelDetailsProductDescriptionValue);
    }
    // The current loaders are passed each time together with the url; both are null when no
    // loaders or model are set.
    if ((dirtyFlags & 0x1a1L) != 0) {

      ImageViewBindings.setUrlImage(this.imageView, imageLoaders, statsModelDetailsImageUrlValue);
    }
    if ((dirtyFlags & 0x130L) != 0) {

      TextViewBindingAdapter.setText(this.productNameText, productNameTextValue);
    }
    if ((dirtyFlags & 0x160L) != 0) {

      TextViewBindingAdapter.setText(this.priceText, statsModelDetailsPriceText);
    }
    if ((dirtyFlags & 0x128L) != 0) {

      // While the loaded flag is still false, goneUnless keeps the purchase text gone, and the
      // next line keeps it disabled.
      BindingAdapters.goneUnless(this.purchaseText, statsModelProductDetailsVisible);

      // Enabled state follows visibility, so a hidden purchase view is never clickable.
      this.purchaseText.setEnabled(statsModelProductDetailsVisible);
    }
    // Text is set even while the view is hidden, so it is already current when the loaded flag
    // turns true.
    if ((dirtyFlags & 0x122L) != 0) {

      TextViewBindingAdapter.setText(this.purchaseText, statsModelDetailsPurchaseTextValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial all-ones value, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x100 alone already selects every group.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The names of the handlers do not match their slots; the dirty bit each one sets is what
    // counts, so keep 1 << localFieldId.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onScoreChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onStatusChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onTimeChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onStatsChanged((ProductDetailsViewModel) object, fieldId);
      case 6 :
        return onStatusTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<String> statsModelDetailsProductName, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the field dirty; other property ids are
    // ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onSubtitleChanged(ObservableField<String> statsModelDetailsProductDescription, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onScoreChanged(ObservableField<String> statsModelDetailsPurchaseText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onStatusChanged(ObservableBoolean statsModelProductDetailsLoaded, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }
  private boolean onTimeChanged(ObservableField<String> statsModelDetailsImageUrl, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    return true;
  }
  /**
   * Sets the same bit as setStatsModel, so a whole-model change rereads everything.
   */
  private boolean onStatsChanged(ProductDetailsViewModel statsModel, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    return true;
  }
  private boolean onStatusTextChanged(ObservableField<String> statsModelDetailsPriceText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 and 25 match the ids passed to notifyPropertyChanged in the two setters.
    if (13 == variableId) {
      setMatchInfo((ImageLoaders) variable);
    }
    else if (25 == variableId) {
      setStatsModel((ProductDetailsViewModel) variable);
    }
    else {
      // Any other id returns false, which tells the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }
}
