/*
 * Concrete data binding for the notification settings screen: it keeps two switches in step with
 * the play sound and vibrate observables of the view model's state and routes switch clicks back
 * to the view model. setViewModel and the observable callbacks each set a bit in mDirtyFlags and
 * request a rebind; executeBindings then reads and clears those bits and updates only the views
 * whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.cytetec.tps.R;

import app.callback.ClickHandler;
import notification.settings.NotificationSettingsViewModel;
import notification.settings.NotificationsSettingsState;

public class FragmentNotificationSettingsBinding extends ToolbarBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final SwitchCompat mboundView1;

  @NonNull
  private final SwitchCompat mboundView2;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  // bit 0: play sound flag, bit 1: vibrate flag, bit 2: view model, bit 3: full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views with ids get slots 3 to 6 of the bindings array, while slots 0 to 2 hold the root and
    // the two switches, so mapBindings is asked for 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.playSoundBtn, 5);
    sViewsWithIds.put(R.id.vibrateBtn, 6);
  }

  public FragmentNotificationSettingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are tracked: 0 the play sound observable, 1 the vibrate observable, 2 the
    // view model; the array indices passed up match the slots registered in the static block.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are what handleClick switches on.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: bit 3 alone passes every mask in executeBindings
        // (0xf, 0xd, 0xe, 0x8), so all views are rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25 is the view model's variable id; any other id returns false as unhandled, and a value of
    // the wrong type fails the cast.
    if (25 == variableId) {
      setViewModel((NotificationSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationSettingsViewModel ViewModel) {
    // Registering as local field 2 routes later changes of the view model itself to
    // onChangeViewModel, replacing any earlier registration in that slot.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case reacts only to fieldId 0, the whole-object change, and returns true to ask for a
    // rebind; any other local id or field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlaySound((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelVibrate((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModel((NotificationSettingsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlaySound(androidx.databinding.ObservableBoolean ViewModelPlaySound, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVibrate(androidx.databinding.ObservableBoolean ViewModelVibrate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(NotificationSettingsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock, so a change arriving during binding sets fresh
    // bits and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelPlaySound = false;
    boolean viewModelVibrate = false;
    NotificationSettingsViewModel viewModel = mViewModel;
    NotificationsSettingsState viewModelState = null;
    ObservableBoolean viewModelStatePlaySound = null;
    ObservableBoolean viewModelStateVibrate = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if (viewModel != null) {
            viewModelState = viewModel.getState();
        }

        // Example: after setViewModel only bit 2 is set and 0x4 & 0xd is 4, so play sound is
        // re-read; after onChangeViewModelVibrate only bit 1 is set, 0x2 & 0xd is 0 and this
        // branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelState != null) {
                viewModelStatePlaySound = viewModelState.getPlaySound();
            }
            // Re-registering each pass follows whichever observable the current state holds; with
            // no view model or state, null drops the listener and the switch shows unchecked.
            updateRegistration(0, viewModelStatePlaySound);
            if (viewModelStatePlaySound != null) {
                viewModelPlaySound = viewModelStatePlaySound.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelState != null) {
                viewModelStateVibrate = viewModelState.getVibrate();
            }
            updateRegistration(1, viewModelStateVibrate);
            if (viewModelStateVibrate != null) {
                viewModelVibrate = viewModelStateVibrate.get();
            }
        }
    }
    // Listeners are attached only on a full rebind, since mCallback1 and mCallback2 never change
    // after construction.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelPlaySound);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelVibrate);
    }
  }

  // sourceId 1 comes from the play sound switch, 2 from the vibrate switch
  @Override
  public final void onClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        // Reads the view model at click time; with none set the click does nothing.
        NotificationSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshSettings();
        }
        break;
      }
      case 2: {
        NotificationSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetSettings();
        }
        break;
      }
    }
  }
}
