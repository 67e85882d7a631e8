/*
 * Binds an SmsLoginViewModel to the login screen. nextEnabled sets whether the button is enabled,
 * errorMessage feeds the title text's text and visibility adapters, and loading drives the
 * container. onClick, the ClickCallback method, calls goNext on the current view model. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and reruns only the reads and view updates
 * whose masks match, re-registering each observable it reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentContainerView;

import app.callback.ClickHandler;
import app.login.SmsLoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class FragmentLoginMainBinding extends LoginBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids fill slots 4 to 6 of the seven-slot array from mapBindings. Slots 0 to 3 are
    // the root, title, button and container.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.teamLogo, 5);
    sViewsWithIds.put(R.id.loginChildFragmentContainer, 6);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  // invalidate flag manager
  private long mDirtyFlags = -1L;

  public FragmentLoginMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLoginMainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 4 observable slots: 0 is nextEnabled, 1 is errorMessage, 2 is the view model and 3
    // is loading.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[3]
        , (MaterialButton) bindings[2]
        , (FragmentContainerView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (Toolbar) bindings[4]
        );
    this.container.setTag(null);
    this.loginButton.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 1);
    // Replaces the all-bits start value with 0x10 and schedules the first bind. 0x10 is the
    // full-refresh bit, and every mask in executeBindings includes it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Only variable id 26 is accepted, and any other id returns false. A non-null value of another
    // type throws ClassCastException.
    if (26 == variableId) {
      setViewModel((SmsLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SmsLoginViewModel ViewModel) {
    // The field is written before bit 0x4 is set, so the rebind reads the new instance. 0x4 is in
    // all three read masks, so every value is re-read.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelErrorMessage((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModel((SmsLoginViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNextEnabled(ObservableBoolean ViewModelNextEnabled, int fieldId) {
    // Marks the slot dirty only for fieldId 0 and returns true so the base class schedules a
    // rebind. Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(ObservableField<Integer> ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(SmsLoginViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step lets a change that arrives during the
      // update set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer viewModelErrorMessageGet = null;
    ObservableField<Integer> viewModelErrorMessage = null;
    ObservableBoolean viewModelNextEnabled = null;
    boolean viewModelNextEnabledGet = false;
    SmsLoginViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;

    // Example: if only loading changed, dirtyFlags is 0x8. Both 0x8 & 0x15 and 0x8 & 0x16 are 0,
    // while 0x8 & 0x1c is 0x8, so only loading is read and only the container is updated.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {

          if (viewModel != null) {
            // read viewModel.nextEnabled
            viewModelNextEnabled = viewModel.getNextEnabled();
          }
          // Runs even with a null observable, so a cleared view model unregisters slot 0 instead
          // of leaving the old listener in place.
          updateRegistration(0, viewModelNextEnabled);

          if (viewModelNextEnabled != null) {
            // read viewModel.nextEnabled.get()
            viewModelNextEnabledGet = viewModelNextEnabled.get();
          }
      }
      if ((dirtyFlags & 0x16L) != 0) {

          if (viewModel != null) {
            // read viewModel.errorMessage
            viewModelErrorMessage = viewModel.getErrorMessage();
          }
          updateRegistration(1, viewModelErrorMessage);

          if (viewModelErrorMessage != null) {
            // read viewModel.errorMessage.get()
            viewModelErrorMessageGet = viewModelErrorMessage.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.isLoading();
          }
          updateRegistration(3, viewModelLoading);

          if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
          }
      }
    }
    // With a null view model, the adapters receive the defaults: false for loading and
    // nextEnabled, and null for the error id.
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdapters.invisibleUnless(this.container, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.loginButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.loginButton.setEnabled(viewModelNextEnabledGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      BindingAdapters.bindNullableStringRes(this.titleText, viewModelErrorMessageGet);
      BindingAdapters.goneIfNull(this.titleText, viewModelErrorMessageGet);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // localize variables for thread safety
    SmsLoginViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // Guards against clicks before a view model is set or after it is cleared. sourceId is not
    // consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.goNext();
    }
  }
}
