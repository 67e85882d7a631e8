/*
 * Binds two texts from a GoalViewModel, set through setViewModel or through setVariable with id 3.
 * TitleSubtitleBinding holds both text views, while this class tracks bits 0x1 and 0x2.
 * executeBindings writes the title and subtitle together, with one end-alignment flag taken from
 * isSelf.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import goals.GoalViewModel;

import com.caltetra.cytetec.presentation.ui.BindingAdaptersKt;

/**
 * Texts of a goal that does not count (holder_timeline_event_no_goal_texts): the goal type and the
 * shooter, aligned toward the timeline on the home side.
 */
public class HolderTimelineEventNoGoalTextsBinding extends TitleSubtitleBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No views are found by id, so mapBindings fills three slots by tag: the root at 0 and the two
   * texts at 1 and 2.
   */
  private static final android.util.SparseIntArray viewIdMap = null;

  // 0x1: view model changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public HolderTimelineEventNoGoalTextsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private HolderTimelineEventNoGoalTextsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is passed first and slot 2 second, in the order that TitleSubtitleBinding's
    // constructor takes them.
    super(bindingComponent, root, 0,
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(GoalViewModel goalViewModel) {
    // goalViewModel is the field from TitleSubtitleBinding. It is written outside the lock, and
    // only the dirty bit is guarded.
    this.goalViewModel = goalViewModel;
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
    GoalViewModel viewModel = this.goalViewModel;
    String title = null;
    String subtitle = null;
    boolean alignedEnd = false;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        title = viewModel.getTitle();
        subtitle = viewModel.getSubtitle();
        // isSelf decides the gravity. True passes true to gravityEndIf for both texts, while false
        // or a null model passes false.
        alignedEnd = viewModel.isSelf();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.gravityEndIf(this.titleText, alignedEnd);
      TextViewBindingAdapter.setText(this.titleText, title);
      BindingAdaptersKt.gravityEndIf(this.subtitleText, alignedEnd);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 replaces any pending bits and still matches the 0x3 mask, so the next pass rewrites
      // both texts.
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
    // A non-null object that is not a GoalViewModel fails this cast with ClassCastException.
    if (3 == variableId) {
      setViewModel((GoalViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no change is reported here.
    return false;
  }
}
