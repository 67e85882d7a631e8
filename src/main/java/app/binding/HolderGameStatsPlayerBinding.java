/*
 * Binds one player row of a stats table: eight text views for the player name and seven stat
 * values, laid against a guideline, over a row background. A PlayerStatsItem set through
 * setStatsModel or setVariable id 3 supplies every value. It is not observed, so a new pass
 * follows only another set or invalidateAll. Bit 0x1 marks a new item and 0x2 a full invalidation.
 * Each pass reads all values from the item, then writes each text and gives its view the shared
 * sort-column color along with that column's own isSortColumn flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class HolderGameStatsPlayerBinding extends PlayerStatsBindingBase3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the guideline is found by id, at slot 9. Slots 1 to 8 hold the tagged text views
        // and slot 0 the root, giving 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g1, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any pass.
     */
    private long dirtyFlags = -1;

    public HolderGameStatsPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HolderGameStatsPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in a different order from their slots, so this argument list,
        // not layout order, decides which view each base-class field receives.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );

        // Each bound view's tag is cleared once the view is held in a field.
        this.assistsText.setTag(null);
        this.goalsText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.penaltyMinutesText.setTag(null);
        this.plusMinusText.setTag(null);
        this.pointsText.setTag(null);
        this.shotsText.setTag(null);
        this.timeOnIceText.setTag(null);
        setRootTag(root);
        // Comes last so the first pass runs with every view field assigned. Setting flags to 0x2
        // makes that pass write all views even before any item is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the item without registering it as an observed field, which fits the 0 field count
     * passed to the base class.
     */
    public void setStatsModel(@Nullable app.gamestats2.PlayerStatsItem Variable) {
        this.statsModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the variable id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside one lock means a set call landing during this
            // pass raises a fresh bit and a later pass, not a lost update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the item is null: every sort flag false, both colors 0 and
        // every text null.
        boolean statsModelIsSortColumn1 = false;
        boolean statsModelIsSortColumn0 = false;
        boolean statsModelIsSortColumn5 = false;
        // Read once into a local, so the whole pass works on one item even if setStatsModel runs
        // meanwhile.
        app.gamestats2.PlayerStatsItem statsModel = this.statsModel;
        boolean statsModelIsSortColumn2 = false;
        int statsModelSortColumnColor = 0;
        boolean statsModelIsSortColumn6 = false;
        int statsModelRowBackgroundColor = 0;
        boolean statsModelIsSortColumn3 = false;
        boolean statsModelIsSortColumn7 = false;
        boolean statsModelIsSortColumn4 = false;
        java.lang.String statsModelTimeOnIce = null;
        java.lang.String statsModelPlusMinus = null;
        java.lang.String statsModelAssists = null;
        java.lang.String statsModelGoals = null;
        java.lang.String statsModelPlayerName = null;
        java.lang.String statsModelPenaltyMinutes = null;
        java.lang.String statsModelPoints = null;
        java.lang.String statsModelShots = null;

        // 0x3 matches both the item bit and the invalidation bit. Any set bit leads to reading
        // every value, with no per-column partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each column index from 0 to 7 is asked separately, so any number of columns may
            // report true. The row color and the sort color are each read once.
            if (statsModel != null) {
                // read statsModel.isSortColumn(1)
                statsModelIsSortColumn1 = statsModel.isSortColumn(1);
                // read statsModel.isSortColumn(0)
                statsModelIsSortColumn0 = statsModel.isSortColumn(0);
                // read statsModel.isSortColumn(5)
                statsModelIsSortColumn5 = statsModel.isSortColumn(5);
                // read statsModel.isSortColumn(2)
                statsModelIsSortColumn2 = statsModel.isSortColumn(2);
                // read statsModel.getSortColumnColor()
                statsModelSortColumnColor = statsModel.getSortColumnColor();
                // read statsModel.isSortColumn(6)
                statsModelIsSortColumn6 = statsModel.isSortColumn(6);
                // read statsModel.getRowBackgroundColor()
                statsModelRowBackgroundColor = statsModel.getRowBackgroundColor();
                // read statsModel.isSortColumn(3)
                statsModelIsSortColumn3 = statsModel.isSortColumn(3);
                // read statsModel.isSortColumn(7)
                statsModelIsSortColumn7 = statsModel.isSortColumn(7);
                // read statsModel.isSortColumn(4)
                statsModelIsSortColumn4 = statsModel.isSortColumn(4);
                // read statsModel.getTimeOnIce()
                statsModelTimeOnIce = statsModel.getTimeOnIce();
                // read statsModel.getPlusMinus()
                statsModelPlusMinus = statsModel.getPlusMinus();
                // read statsModel.getAssists()
                statsModelAssists = statsModel.getAssists();
                // read statsModel.getGoals()
                statsModelGoals = statsModel.getGoals();
                // read statsModel.getPlayerName()
                statsModelPlayerName = statsModel.getPlayerName();
                // read statsModel.getPenaltyMinutes()
                statsModelPenaltyMinutes = statsModel.getPenaltyMinutes();
                // read statsModel.getPoints()
                statsModelPoints = statsModel.getPoints();
                // read statsModel.getShots()
                statsModelShots = statsModel.getShots();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Sort column numbers pair with views as follows: 0 name, 1 goals, 2 assists, 3
            // points, 4 plus-minus, 5 penalty minutes, 6 shots, 7 time on ice. getSortColumnColor
            // goes to each view together with that view's own isSortColumn flag; for example,
            // isSortColumn(3) travels with the points text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistsText, statsModelAssists);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.assistsText, statsModelSortColumnColor, statsModelIsSortColumn2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsText, statsModelGoals);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalsText, statsModelSortColumnColor, statsModelIsSortColumn1);
            // The root background takes getRowBackgroundColor, while getSortColumnColor is used only
            // for the column views.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResId(this.rootLayout, statsModelRowBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statsModelPlayerName);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.titleText, statsModelSortColumnColor, statsModelIsSortColumn0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyMinutesText, statsModelPenaltyMinutes);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.penaltyMinutesText, statsModelSortColumnColor, statsModelIsSortColumn5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusMinusText, statsModelPlusMinus);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.plusMinusText, statsModelSortColumnColor, statsModelIsSortColumn4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, statsModelPoints);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.pointsText, statsModelSortColumnColor, statsModelIsSortColumn3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shotsText, statsModelShots);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.shotsText, statsModelSortColumnColor, statsModelIsSortColumn6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOnIceText, statsModelTimeOnIce);
            // Time on ice is the last column, index 7. Another column would need its own
            // isSortColumn read above and a matching text and background pair here.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.timeOnIceText, statsModelSortColumnColor, statsModelIsSortColumn7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from the constructor's invalidateAll until the next
            // executeBindings clears it.
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x2, not the item bit 0x1, though both lead to the same full
            // rewrite.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false, leaving the current item in place.
        if (3 == variableId) {
            setStatsModel((app.gamestats2.PlayerStatsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
