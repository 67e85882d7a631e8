/*
 * Fills one shot map summary line from a LanlaLixSummary: the home and away texts with their
 * colors, a label whose text is a string resource, and a bar whose maximum is the total and whose
 * progress is the home value. setSummary stores the summary and sets bit 0. executeBindings takes
 * and clears the flags under the lock, works out from the summary's leading value which side's
 * text to hide, and writes every view in one go. The summary is not observed, so later changes
 * inside it show only after setSummary or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanlalix.LanlaLixSummary;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class ShotMapSummaryItemBinding extends PlayerStatsBindingBase2 {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  // 0x1: summary changed, 0x2: full rebind requested, 0x4-0x20: branches on whether leading is set
  private long dirtyFlags = -1L;

  public ShotMapSummaryItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // 5 slots, in slot order 0 to 4: the root layout, the label, the home text, the away text and
    // the progress bar.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap)
    );
  }

  private ShotMapSummaryItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[3],
        (TextView) bindings[1],
        (ProgressBar) bindings[4],
        (TextView) bindings[2],
        (ConstraintLayout) bindings[0]
    );
    this.awayTextView.setTag(null);
    this.barMaxTextView.setTag(null);
    this.progressBar.setTag(null);
    this.homeTextView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSummary(LanlaLixSummary summary) {
    this.summary = summary;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    int awayColor = 0;
    String awayText = null;
    int barMax = 0;
    Boolean leading = null;
    boolean isLeading = false;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanlaLixSummary lanlaLixSummary = this.summary;

    int homeValue = 0;
      // These defaults make both texts visible when no summary is set.
      boolean homeTextGone = false;
      int homeColor = 0;
      String homeText = null;
    int totalValue = 0;
      boolean awayTextGone = false;

    // Bits 0 and 1 cover a new summary and a full rebind. Without either, the pass writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      if (lanlaLixSummary != null) {
        awayText = lanlaLixSummary.getAwayText();
        homeValue = lanlaLixSummary.getHomeValue();
        homeText = lanlaLixSummary.getHomeText();
        barMax = lanlaLixSummary.getBarMax();
        awayColor = lanlaLixSummary.getAwayColor();
        totalValue = lanlaLixSummary.getTotalValue();
        homeColor = lanlaLixSummary.getHomeColor();
        leading = lanlaLixSummary.getLeading();
      }


      // A null leading value means neither side leads, and both texts stay visible.
      isLeading = leading != null;
      // Records the branch taken in bits 0x4 to 0x20, and only the 0x20 test below reads them.
      // Example: leading true sets 0x8 and 0x20, so awayTextGone becomes true and homeTextGone
      // becomes !true, which is false, and the away text hides.
      if ((dirtyFlags & 0x3L) != 0) {
        if (isLeading) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          // Only a null leading value takes this branch. Both hide flags then stay false.
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
    }
    // Example: leading false gives awayTextGone false here and homeTextGone true below, so the
    // home text hides.
    if ((dirtyFlags & 0x3L) != 0 && isLeading) {
      // Auto-unboxing is only reached when leading is non-null, because isLeading guards it.
      awayTextGone = leading;
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // 0x20 is set only when leading is non-null; safeUnbox would turn a null into false anyway.
      homeTextGone = !ViewDataBinding.safeUnbox(leading);
    }
    // Result: true hides the away text, false hides the home text, null shows both.
    if ((dirtyFlags & 0x3L) != 0) {
      if (isLeading) {
        homeTextGone = homeTextGone;
      } else {
        homeTextGone = false;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.awayTextView, awayText);
      BindingAdapters.textColorResId(this.awayTextView, awayColor);

      BindingAdapters.goneIf(this.awayTextView, awayTextGone);
      // This is the int overload of setText, so barMax is treated as a string resource id, not a
      // number to print.
      this.barMaxTextView.setText(barMax);
      // The maximum is set before progress so a progress value above the old maximum is not
      // clamped.
      this.progressBar.setMax(totalValue);
      // Example: totalValue 10 and homeValue 4 fill 40 percent of the bar.
      this.progressBar.setProgress(homeValue);

      TextViewBindingAdapter.setText(this.homeTextView, homeText);
      BindingAdapters.textColorResId(this.homeTextView, homeColor);

      BindingAdapters.goneIf(this.homeTextView, homeTextGone);
    }
  }

  /**
   * Pending from construction, because the flags start at -1 and invalidateAll leaves 0x2 set.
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 23 matches the id passed to notifyPropertyChanged in setSummary.
    if (23 == variableId) {
      setSummary((LanlaLixSummary) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
