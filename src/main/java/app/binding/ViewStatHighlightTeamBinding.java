/*
 * Binds a team stat highlight row. A TeamStatItem supplies the category, team name, stat text,
 * unit, value and logo, and ImageLoaders is passed with the logo id to the image call. setInfo and
 * setStatus each set a dirty bit and request a rebind. executeBindings copies and clears the bits,
 * reads the item once and touches only the views whose inputs changed. The value view is passed to
 * goneIf as hidden when its text is null or empty, and the unit view to goneUnless with whether
 * the unit is non-null. Variable ids 3 and 13 reach the two setters through setVariable.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import highlights.TeamStatItem;

public class ViewStatHighlightTeamBinding extends ScoreRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The dash view is found by id into slot 7 of the eight slots and is not bound to any data.
    sViewsWithIds.put(R.id.dash, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * The bits are 0x1 for info, 0x2 for status and 0x4 for a full rebind. 0x8 and 0x10 are set only
   * inside executeBindings, to record whether the value text is non-null or null. -1L keeps
   * everything pending until the constructor's invalidateAll sets 0x4.
   */
  private long dirtyFlags = -1L;

  public ViewStatHighlightTeamBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public void setInfo(TeamStatItem info) {
    // The item is kept in scoreModel, which is inherited from ScoreRowBinding.
    this.scoreModel = info;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setStatus(ImageLoaders status) {
    this.teamModel = status;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TeamStatItem info = this.scoreModel;
    ImageLoaders status = this.teamModel;
    Integer infoStatCategoryStringResId = null;
    String infoStatUnitText = null;
    String infoStatText = null;
    String infoStatValueText = null;
    String infoTeamName = null;
    Integer infoLogoResId = null;
    boolean infoStatUnitTextIsNotNull = false;
    boolean infoStatValueTextIsNull = false;

    // Mask 7 means info, status or a full rebind. Mask 5 narrows this to info or a full rebind,
    // the only cases that rewrite the texts. A status-only change still reads the logo id from
    // info, so the image can be redone with the new loaders.
    if ((dirtyFlags & 7) != 0) {
      if ((dirtyFlags & 5) != 0) {
        if (info != null) {
          infoTeamName = info.getTeamName();
          infoStatCategoryStringResId = info.getStatCategoryStringResId();
          infoStatText = info.getStatText();
          infoStatUnitText = info.getStatUnitText();
          infoStatValueText = info.getStatValueText();
        }
        // When info is null, every text stays null, so the unit counts as absent and the value as
        // null.
        infoStatUnitTextIsNotNull = infoStatUnitText != null;
        infoStatValueTextIsNull = infoStatValueText == null;
        // 0x10: value text is null, 0x8: its emptiness still has to be checked
        if (infoStatValueTextIsNull) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      infoLogoResId = info != null ? info.getLogoResId() : null;
    }
    // For example, value text "" is non-null, so 0x8 is set and a length of 0 makes this true. For
    // "12" the length is 2 and this stays false. For null, 0x8 is never set and this stays false;
    // the null case is caught by infoStatValueTextIsNull instead.
    boolean infoStatValueTextIsEmpty = (dirtyFlags & 8) != 0
        && (infoStatValueText != null ? infoStatValueText.length() : 0) == 0;
    // So hideStatValue is true for null or empty text and false otherwise. Outside a text update
    // it is false and is not used.
    boolean hideStatValue = (dirtyFlags & 5) != 0
        ? (infoStatValueTextIsNull ? true : infoStatValueTextIsEmpty) : false;
    if ((dirtyFlags & 5) != 0) {
      BindingAdapters.bindNullableStringRes(this.homeView, infoStatCategoryStringResId);
      TextViewBindingAdapter.setText(this.scoreView, infoTeamName);
      TextViewBindingAdapter.setText(this.statusView, infoStatUnitText);
      BindingAdapters.goneUnless(this.statusView, infoStatUnitTextIsNotNull);
      TextViewBindingAdapter.setText(this.timeView, infoStatText);
      TextViewBindingAdapter.setText(this.awayView, infoStatValueText);
      BindingAdapters.goneIf(this.awayView, hideStatValue);
    }
    if ((dirtyFlags & 7) != 0) {
      // The image call receives a null logo id when info is null.
      ImageViewBindings.setResourceImage(this.iconView, status, infoLogoResId);
    }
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
  public void invalidateAll() {
    synchronized (this) {
          // The value is assigned instead of OR-ed, which drops pending bits that 0x4 already
          // covers in every mask.
          dirtyFlags = 0x4L;
        }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setInfo((TeamStatItem) variable);
    }
    else if (13 == variableId) {
      setStatus((ImageLoaders) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

private ViewStatHighlightTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots 1 to 6 hold the bound views, passed in the order the base constructor declares. Slot 0
    // is the root layout, which is kept in this class and not in the base.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.awayView.setTag(null);
    this.homeView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scoreView.setTag(null);
    this.statusView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
}
