/*
 * Binds a row of ten cells plus a last-column cell to a StatsTable variable. Each cell shows the
 * string resource the table returns for its column index, and a click on cellN asks the table to
 * sort by column N. Only setStats and invalidateAll mark work, as bits 0x1 and 0x2 in dirtyFlags.
 * Nothing inside the table is observed, so cell text is bound again only when stats is set again
 * or everything is invalidated. The listeners are built once in the constructor and attached only
 * on the full-invalidation pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.stats.table.StatsTable;
import com.cytetec.tps.R;

public class ScoreboardBinding extends TeamDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the view with id R.id.g1 is found by id, into slot 12. The other twelve slots hold the
     * root and the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.g1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListenerOne;
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    @Nullable
    private final View.OnClickListener clickListenerThree;
    @Nullable
    private final View.OnClickListener clickListenerFour;
    @Nullable
    private final View.OnClickListener clickListenerFive;
    @Nullable
    private final View.OnClickListener clickListenerSix;
    @Nullable
    private final View.OnClickListener clickListenerSeven;
    @Nullable
    private final View.OnClickListener clickListenerEight;
    @Nullable
    private final View.OnClickListener clickListenerNine;
    @Nullable
    private final View.OnClickListener clickListenerTen;
    // dirty flags
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 13 slots: the root at 0, the eleven text cells at 1 to 11, and the R.id.g1
     * view at 12.
     */
    public ScoreboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private ScoreboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observer slots, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the marker tag on each cell now that mapping has located it.
        this.cell0.setTag(null);
        this.cell9.setTag(null);
        this.cell1.setTag(null);
        this.cell2.setTag(null);
        this.cell3.setTag(null);
        this.cell4.setTag(null);
        this.cell5.setTag(null);
        this.cell6.setTag(null);
        this.cell7.setTag(null);
        this.cell8.setTag(null);
        this.lastColumnCell.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new ClickHandler(this, 6);
        this.clickListenerTwo = new ClickHandler(this, 4);
        this.clickListenerThree = new ClickHandler(this, 2);
        this.clickListenerFour = new ClickHandler(this, 8);
        this.clickListenerFive = new ClickHandler(this, 9);
        this.clickListenerSix = new ClickHandler(this, 7);
        this.clickListenerSeven = new ClickHandler(this, 5);
        this.clickListenerEight = new ClickHandler(this, 3);
        this.clickListenerNine = new ClickHandler(this, 1);
        this.clickListenerTen = new ClickHandler(this, 10);
        // Sets bit 0x2 before the first pass, so the first executeBindings binds both the text,
        // because statsDirty includes 0x2, and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial -1 and any pending 0x1. Nothing is lost, because
                // 0x2 alone also rebinds the text.
                dirtyFlags = 0x2L;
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
        // Variable id 3 is the one setStats announces; any other id returns false.
        if (3 == variableId) {
            setStats((StatsTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(@Nullable StatsTable Stats) {
        // There is no updateRegistration, so the table is held as a plain reference. Only a new
        // setStats call marks bit 0x1 and schedules a rebind.
        this.stats = Stats;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * With no observers registered, false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are swapped out under the lock; a change made during this pass lands in a
            // fresh word for the next one.
            this.dirtyFlags = 0;
        }
        // field variables
        final java.lang.Integer statsGetHeaderResIdAt9;
        final java.lang.Integer statsGetHeaderResIdAt2;
        final java.lang.Integer statsGetHeaderResIdAt0;
        final java.lang.Integer statsGetHeaderResIdAt5;
        final java.lang.Integer statsGetHeaderResIdAt1;
        final java.lang.Integer statsGetHeaderResIdAt6;
        final java.lang.Integer statsGetHeaderResIdAt4;
        final java.lang.Integer statsGetHeaderResIdAt7;
        final java.lang.Integer statsGetHeaderResIdAt3;
        final java.lang.Integer statsGetHeaderResIdAt8;
        final int statsLastColumn;
        // variables
        StatsTable stats = this.stats;
        // statsDirty covers both setStats (0x1) and invalidateAll (0x2). statsNull is true only
        // when the text is due and a table is set, and only then are the getters called.
        final boolean statsDirty = (dirtyFlags & 0x3L) != 0;
        final boolean statsNull = statsDirty && (stats) != (null);
        if (statsNull) {
            // read stats.getHeaderResIdAt(9)
            statsGetHeaderResIdAt9 = stats.getHeaderResIdAt(9);
            // read stats.getHeaderResIdAt(2)
            statsGetHeaderResIdAt2 = stats.getHeaderResIdAt(2);
            // read stats.getHeaderResIdAt(0)
            statsGetHeaderResIdAt0 = stats.getHeaderResIdAt(0);
            // read stats.getHeaderResIdAt(5)
            statsGetHeaderResIdAt5 = stats.getHeaderResIdAt(5);
            // read stats.getHeaderResIdAt(1)
            statsGetHeaderResIdAt1 = stats.getHeaderResIdAt(1);
            // read stats.getHeaderResIdAt(6)
            statsGetHeaderResIdAt6 = stats.getHeaderResIdAt(6);
            // read stats.getHeaderResIdAt(4)
            statsGetHeaderResIdAt4 = stats.getHeaderResIdAt(4);
            // read stats.getHeaderResIdAt(7)
            statsGetHeaderResIdAt7 = stats.getHeaderResIdAt(7);
            // read stats.getHeaderResIdAt(3)
            statsGetHeaderResIdAt3 = stats.getHeaderResIdAt(3);
            // read stats.getHeaderResIdAt(8)
            statsGetHeaderResIdAt8 = stats.getHeaderResIdAt(8);
            // read stats.getLastColumn()
            statsLastColumn = stats.getLastColumn();
        }
        else {
            // With no table, or no text due, every header value is null and the last column is 0.
            // These reach the adapters only when statsDirty is true.
            statsGetHeaderResIdAt9 = null;
            statsGetHeaderResIdAt2 = null;
            statsGetHeaderResIdAt0 = null;
            statsGetHeaderResIdAt5 = null;
            statsGetHeaderResIdAt1 = null;
            statsGetHeaderResIdAt6 = null;
            statsGetHeaderResIdAt4 = null;
            statsGetHeaderResIdAt7 = null;
            statsGetHeaderResIdAt3 = null;
            statsGetHeaderResIdAt8 = null;
            statsLastColumn = 0;
        }
        if (statsDirty) {
            // cell0 and lastColumnCell get only bindNullableStringRes. Cells 1 to 9 also pass the
            // same Integer to goneIfNull; for example, a null from getHeaderResIdAt(7) goes to
            // both calls for cell7.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell0, statsGetHeaderResIdAt0);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell9, statsGetHeaderResIdAt9);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell9, statsGetHeaderResIdAt9);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell1, statsGetHeaderResIdAt1);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell1, statsGetHeaderResIdAt1);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell2, statsGetHeaderResIdAt2);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell2, statsGetHeaderResIdAt2);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell3, statsGetHeaderResIdAt3);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell3, statsGetHeaderResIdAt3);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell4, statsGetHeaderResIdAt4);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell4, statsGetHeaderResIdAt4);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell5, statsGetHeaderResIdAt5);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell5, statsGetHeaderResIdAt5);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell6, statsGetHeaderResIdAt6);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell6, statsGetHeaderResIdAt6);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell7, statsGetHeaderResIdAt7);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell7, statsGetHeaderResIdAt7);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.cell8, statsGetHeaderResIdAt8);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.cell8, statsGetHeaderResIdAt8);
            // lastColumnCell gets the int from getLastColumn, or 0 when no table is set.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.lastColumnCell, statsLastColumn);
        }
        // Runs on bit 0x2 only. The source id is the column plus one, so cell0 gets id 1 and cell9
        // gets id 10, while lastColumnCell gets no listener. A setStats call alone does not
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cell0.setOnClickListener(clickListenerNine);
            this.cell9.setOnClickListener(clickListenerTen);
            this.cell1.setOnClickListener(clickListenerThree);
            this.cell2.setOnClickListener(clickListenerEight);
            this.cell3.setOnClickListener(clickListenerTwo);
            this.cell4.setOnClickListener(clickListenerSeven);
            this.cell5.setOnClickListener(clickListenerOne);
            this.cell6.setOnClickListener(clickListenerSix);
            this.cell7.setOnClickListener(clickListenerFour);
            this.cell8.setOnClickListener(clickListenerFive);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The table is read once per click; with none set, every case below does nothing.
        StatsTable stats = this.stats;
        boolean statsJavaLangObjectNull = false;

        // Each case sorts column sourceId - 1; for example, id 10 from cell9 sorts column 9. An id
        // outside 1 to 10 does nothing.
        switch(sourceId) {
            case 1: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(0);
                }
                break;
            }
            case 10: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(9);
                }
                break;
            }
            case 2: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(1);
                }
                break;
            }
            case 3: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(2);
                }
                break;
            }
            case 4: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(3);
                }
                break;
            }
            case 5: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(4);
                }
                break;
            }
            case 6: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(5);
                }
                break;
            }
            case 7: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(6);
                }
                break;
            }
            case 8: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(7);
                }
                break;
            }
            case 9: {
                statsJavaLangObjectNull = (stats) != (null);
                if (statsJavaLangObjectNull) {
                    stats.sortByColumn(8);
                }
                break;
            }
        }
    }
}
