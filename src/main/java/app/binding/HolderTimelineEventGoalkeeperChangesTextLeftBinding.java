/*
 * Binds the texts of a goalkeeper change from a GoalEventViewModel, set through setItem or through
 * setVariable with id 3. The views are held by TimelineHolderState, which receives them by
 * position from the private constructor, while this class tracks its own dirty bits.
 * executeBindings takes and clears the bits under the lock. On any pending bit it sets the title,
 * subtitle and description, and gives all three the same end-alignment flag from the model.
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

/**
 * The home side texts of a goalkeeper change (holder_timeline_event_goalkeeperchanges_text_left):
 * label, goalie in and goalie out, aligned toward the timeline.
 */
public class HolderTimelineEventGoalkeeperChangesTextLeftBinding extends TimelineHolderState {

  /**
   * No included layouts, so only this layout's own views are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The two icon views are located by id into slots 4 and 5, above the tagged views 0 to 3,
    // which makes six slots in all.
    viewIdMap.put(R.id.icGoalOut, 4);
    viewIdMap.put(R.id.icGoalIn, 5);
  }

  // 0x1: item changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public HolderTimelineEventGoalkeeperChangesTextLeftBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private HolderTimelineEventGoalkeeperChangesTextLeftBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The positional order matters here. Slot 5 (icGoalIn) is passed before slot 4 (icGoalOut),
    // and the two icons are not tag-cleared below because they were found by id.
    super(bindingComponent, root, 0,
        (AppCompatTextView) bindings[1],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(GoalEventViewModel item) {
    // mItem is inherited from TimelineHolderState and is written outside the lock. Only the dirty
    // bit is guarded.
    this.mItem = item;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GoalEventViewModel item = this.mItem;
    String title = null;
    String subtitle = null;
    String description = null;
    boolean alignedEnd = false;
    // Either bit causes the model to be read. With a null model the three texts become null and
    // alignedEnd stays false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        title = item.getTitle();
        subtitle = item.getSubtitle();
        description = item.getDescription();
        alignedEnd = item.isAlignedEnd();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: isAlignedEnd returning true passes true to gravityEndIf for all three views, each
      // before its text is set, so they stay aligned together.
      BindingAdaptersKt.gravityEndIf(this.titleView, alignedEnd);
      TextViewBindingAdapter.setText(this.titleView, title);
      BindingAdaptersKt.gravityEndIf(this.subtitleView, alignedEnd);
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      BindingAdaptersKt.gravityEndIf(this.valueView, alignedEnd);
      TextViewBindingAdapter.setText(this.valueView, description);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any earlier 0x1 bit, and 0x2 on its own still passes the 0x3 masks.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((GoalEventViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change is reported here.
    return false;
  }
}
