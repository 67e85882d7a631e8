/*
 * Binds the texts of a goalkeeper change from a GoalEventViewModel, which arrives through
 * setViewModel or through setVariable with id 3. The text views and the icon views belong to
 * GoalEventBindingBase and are handed to it by position from the private constructor. setViewModel
 * sets bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits. On either bit it writes the title, subtitle and description, all with
 * one shared end-alignment flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import timeline.GoalEventViewModel;

import com.cytetec.tps.R;
import com.caltetra.cytetec.presentation.ui.BindingAdaptersKt;

public class HolderTimelineEventGoalkeeperchangesTextRightBinding extends GoalEventBindingBase {

  /**
   * No included layouts, so mapBindings only walks this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the two icon ids to fixed slots, so mapBindings finds those views without tags.
   */
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Ids 4 and 5 sit above the tagged views 0-3, giving six slots; the constructor reads them
    // back as bindings[4] and bindings[5].
    viewIdMap.put(R.id.icGoalOut, 4);
    viewIdMap.put(R.id.icGoalIn, 5);
  }

  // 0x1: view model changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public HolderTimelineEventGoalkeeperchangesTextRightBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap)
    );
  }

  private HolderTimelineEventGoalkeeperchangesTextRightBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    // The order here must match GoalEventBindingBase's constructor. Slots 2 and 3 are passed in
    // reverse, so the text view in slot 3 comes before the one in slot 2.
    super(
        bindingComponent,
        root,
        0,
        (AppCompatTextView) bindings[1],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]
    );
    // Clearing the binding tags marks these views as already claimed; the root is tagged
    // separately next.
    this.titleText.setTag(null);
    // Slot 0 is the root LinearLayout, which only this class holds.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(GoalEventViewModel viewModel) {
    // The field is written outside the lock; only the dirty bit is guarded.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change that arrives during binding
      // sets a fresh bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read once into a local, so every getter below works on the same object even if
    // setViewModel runs during the pass.
    GoalEventViewModel goalEventViewModel = this.viewModel;

    String title = null;
    String subtitle = null;
    String description = null;
    boolean alignedEnd = false;

    // Either a new view model or a full rebind redraws everything; with a null view model all
    // three texts become null and alignment falls back to start.
    if ((dirtyFlags & 0x3L) != 0) {

      if (goalEventViewModel != null) {
        title = goalEventViewModel.getTitle();
        description = goalEventViewModel.getDescription();
        subtitle = goalEventViewModel.getSubtitle();
        alignedEnd = goalEventViewModel.isAlignedEnd();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Gravity is set before text on each view, and the same flag is applied to all three so they
      // stay aligned together.
      BindingAdaptersKt.gravityEndIf(this.titleText, alignedEnd);
      TextViewBindingAdapter.setText(this.titleText, title);

      BindingAdaptersKt.gravityEndIf(this.subtitleText, alignedEnd);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);

      BindingAdaptersKt.gravityEndIf(this.descriptionText, alignedEnd);
      TextViewBindingAdapter.setText(this.descriptionText, description);
    }
  }

  /**
   * There are no child bindings, so only this binding's own bits are checked.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any pending 0x1. 0x2 still passes the 0x3 mask, so the next pass
      // rewrites all three texts from the current model.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the variable id also passed to notifyPropertyChanged in setViewModel.
    if (3 == variableId) {
      setViewModel((GoalEventViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no change is reported here.
    return false;
  }
}
