/*
 * Binds a PaymentViewModel to the payment screen, sending the loading flag to the container and
 * the titleResId value to the title text. setViewModel and the observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * reruns only the reads whose masks match, re-registering each observable it reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.AppBarLayout;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import payment.PaymentViewModel;

public class FragmentPaymentMainBinding extends PaymentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-mapped views take slots 3 to 6. Slot 0 is the root, slot 1 is the title text and slot 2
    // is the container.
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.paymentChildFragmentContainer, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  // invalidate flag manager
  private long mDirtyFlags = -1L;

  public FragmentPaymentMainBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentMainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 3 observable slots: 0 is the view model, 1 is titleResId and 2 is loading. This
    // binding has no click listener.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (Toolbar) bindings[5]
        , (FrameLayout) bindings[4]
        );
    this.container.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and is included in every mask below. Bits 0x1, 0x2 and 0x4
        // mirror slots 0, 1 and 2.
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
    // Accepts only variable id 26, and other ids return false.
    if (26 == variableId) {
      setViewModel((PaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Here the view model's bit is 0x1, matching its slot 0. Both read masks contain it, so a
      // new view model re-reads both title and loading.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PaymentViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTitleResId((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PaymentViewModel ViewModel, int fieldId) {
    // Each handler sets its bit only for fieldId 0 and returns true so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleResId(ObservableField<Integer> ViewModelTitleResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags in the same locked step keeps a change that arrives mid-update for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer viewModelTitleResIdGet = null;
    ObservableField<Integer> viewModelTitleResId = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading = null;
    PaymentViewModel viewModel = mViewModel;

    // Example: a titleResId change gives 0x2. 0x2 & 0xd is 0 and 0x2 & 0xb is 0x2, so only the
    // title is read and rebound while loading is left alone.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
          }
          // Called even with null, so a removed view model drops the listener on slot 2.
          updateRegistration(2, viewModelLoading);

          if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
          }
      }
      if ((dirtyFlags & 0xbL) != 0) {

          if (viewModel != null) {
            // read viewModel.titleResId
            viewModelTitleResId = viewModel.getTitleResId();
          }
          updateRegistration(1, viewModelTitleResId);

          if (viewModelTitleResId != null) {
            // read viewModel.titleResId.get()
            viewModelTitleResIdGet = viewModelTitleResId.get();
          }
      }
    }
    // A null view model leaves loading false and the title id null, and these defaults are what
    // the adapters receive.
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.invisibleUnless(this.container, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      BindingAdapters.bindNullableStringRes(this.mboundView1, viewModelTitleResIdGet);
    }
  }
}
