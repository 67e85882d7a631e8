/*
 * Concrete home-screen binding: it resolves views from the inflated layout and records in a bit
 * mask which inputs changed. In executeBindings it copies view-model data into the title, game-day
 * layout, tab layout and background image. Setters and observable callbacks mark bits, and
 * executeBindings takes and clears the mask under the lock, then refreshes only the views whose
 * inputs changed. Slot 0 observes the view model's start time ObservableField and slot 1 observes
 * the view model itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import ui.home.HomeViewModel;
import app.game.viewmodel.ImageLoaders;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // Maps view IDs to slots 5 to 14 of the bindings array; slots 0 to 4 hold the root and the
    // tagged views whose tags are cleared in the constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbarLayout, 5);
    viewIdMap.put(R.id.toolbar, 6);
    viewIdMap.put(R.id.primaryCardBox, 7);
    viewIdMap.put(R.id.gameStateContainer, 8);
    viewIdMap.put(R.id.teliaTvButton, 9);
    viewIdMap.put(R.id.logoTelia, 10);
    viewIdMap.put(R.id.veikkausButton, 11);
    viewIdMap.put(R.id.logoVeikkaus, 12);
    viewIdMap.put(R.id.veikkausText, 13);
    viewIdMap.put(R.id.homeFeedsPager, 14);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Bits: 0x1 means the title field changed, 0x2 the view model was replaced or all its properties
   * changed, 0x4 gameDay was replaced, 0x8 view model property 11 changed, and 0x10 asks for a
   * full refresh. It starts at -1 so everything counts as dirty until invalidateAll narrows it to
   * 0x10.
   */
  private long dirtyFlags = -1L;

  public HomeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the observed-field count, matching the two slots that onFieldChange handles.
    super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (com.caltetra.cytetec.presentation.ui.home.cytetec.GameDayLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (com.google.android.material.tabs.TabLayout) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[14], (com.caltetra.lib.widget.AspectRatioImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.cardview.widget.CardView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[6], (android.widget.FrameLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13]);
    this.titleText.setTag(null);
    this.gameDayLayout.setTag(null);
    this.tabLayout.setTag(null);
    this.backgroundImage.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are set with null values even before any
    // variable is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x10 is in all four masks in executeBindings, so every view
      // rebinds.
      dirtyFlags = 0x10L;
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
    // 13 and 25 are the variable IDs for gameDay and viewModel, the same IDs the setters notify.
    // Any other ID returns false so the caller knows this layout lacks that variable.
    if (13 == variableId) {
      setGameDay((ImageLoaders) variable);
    }
    else if (25 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameDay(@Nullable ImageLoaders Gameday) {
    this.gameDay = Gameday;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Moves the slot 1 listener to the new view model before storing it, so its property changes
    // arrive in onFieldChange with localFieldId 1.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onViewModelChanged((HomeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // Only fieldId 0, the whole-object change, marks the title dirty; any other id returns false
    // and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(HomeViewModel ViewModel, int fieldId) {
    // fieldId 11 sets 0x8, which only the game-states mask 0x1a contains, so just gameDayLayout
    // refreshes. fieldId 0 marks everything that depends on the view model.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask under the lock means bits set by a setter during this pass are
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelAdImageUrl = null;
    boolean viewModelHasProfileId = false;
    java.util.List viewModelGameStates = null;
    com.caltetra.cytetec.models.Ad viewModelAd = null;
    app.game.viewmodel.ImageLoaders Gameday = gameDay;
    ui.home.HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeText
                        viewModelTitle = viewModel.getStartTimeText();
                    }
                    // Re-registers slot 0 each time this branch runs, so whatever ObservableField
                    // the current view model returns, or null, is what gets observed next.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.startTimeText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if (((dirtyFlags & 0x12L) != 0) && (viewModel != null)) {
                    // read viewModel.hasMultipleSubscreens
                    viewModelHasProfileId = viewModel.getHasMultipleSubscreens();
            }
            if (((dirtyFlags & 0x1aL) != 0) && (viewModel != null)) {
                    // read viewModel.getGameStates()
                    viewModelGameStates = viewModel.getGameStates();
            }
            // Example: setGameDay alone leaves 0x4, which passes only this inner mask. The ad URL
            // is re-read here and the image rebinds, while the other three views are skipped.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAd()
                    viewModelAd = viewModel.getAd();
                }


                if (viewModelAd != null) {
                    // read viewModel.getAd().getImageUrl()
                    viewModelAdImageUrl = viewModelAd.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gameDayGames(this.gameDayLayout, viewModelGameStates);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.tabLayout, viewModelHasProfileId);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.game.viewmodel.ImageViewBindings.setUrlImage(this.backgroundImage, Gameday, viewModelAdImageUrl);
        }
    }
}
