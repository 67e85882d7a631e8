/*
 * Binds a StatsViewModel's refreshing observable to the progress bar. The RecyclerView is only
 * exposed through the base class and is never bound here. Every change bit (view model, refreshing
 * or full refresh) falls inside the single mask 0x7, so any change rereads refreshing and
 * reapplies the progress bar state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.stats2.StatsViewModel;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class FragmentStandingsBinding extends StandingsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the RecyclerView is mapped by id, to slot 2. Slot 0 is the root and slot 1 is the
    // progress bar.
    sViewsWithIds.put(R.id.standingsRecyclerView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  // invalidate flag manager
  private long mDirtyFlags = -1L;

  public FragmentStandingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentStandingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 observable slots: 0 is refreshing and 1 is the view model.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, 0x1 is refreshing and 0x2 is the view model.
        mDirtyFlags = 0x4L;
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
    // Accepts only variable id 25, and other ids return false.
    if (25 == variableId) {
      setViewModel((StatsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatsViewModel ViewModel) {
    // The view model uses bit 0x2. It is not an observable, so it is not registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes observable changes by slot. Each handler sets its bit only for fieldId 0 and returns
    // true to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((StatsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(StatsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and zeroed in one locked step, so a change during the update is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelRefreshing = null;
    boolean viewModelRefreshingGet = false;
    StatsViewModel viewModel = mViewModel;

    // Example: a refreshing change sets dirtyFlags to 0x1, and 0x1 & 0x7 is 0x1, so both blocks
    // run. With no view model, false reaches goneUnless.
    if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.refreshing
            viewModelRefreshing = viewModel.getRefreshing();
          }
          // Registering null when there is no view model detaches the listener from the previous
          // refreshing observable.
          updateRegistration(0, viewModelRefreshing);

          if (viewModelRefreshing != null) {
            // read viewModel.refreshing.get()
            viewModelRefreshingGet = viewModelRefreshing.get();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.goneUnless(this.mboundView1, viewModelRefreshingGet);
    }
  }
}
