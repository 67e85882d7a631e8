/*
 * Fills one player-stats table row. The row has up to ten data cells, a name, a rank label and an
 * icon, all taken from a stats row object plus an image-loader object. Setters store a variable,
 * set a dirty bit and request a rebind. executeBindings then takes and clears the bits and updates
 * only what they cover. Bit 0x1 marks the stats row, 0x2 the loader, and 0x4 a full refresh. Each
 * data cell gets three calls: its text, a visibility call on the same string, and a background
 * call. The background call pairs the row's color resource with that column's selected flag. The
 * icon is the only view that also depends on the loader.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;

public class PlayerStatsBinding extends PlayerStatsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the guideline is looked up by id, into slot 14; the other slots come from walking
        // the layout.
        viewIds.put(R.id.g1, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public PlayerStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 14 are passed to the base class in its declared order,
        // which differs from slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }
    private PlayerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, matching the onFieldChange below that
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Binding tags are cleared on each bound view once mapping is done. The guideline is not
        // among them.
        this.text0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.text11.setTag(null);
        this.image0.setTag(null);
        setRootTag(root);
        // Every view is filled on the first executeBindings, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both 0x5 and 0x7, so a full refresh rebinds the text cells and the
            // icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 3 and 13 return false. A matching id with a value of the wrong type fails
        // at the cast.
        if (3 == variableId) {
            setPlayerStats((app.stats.table.StatsRow) variable);
        }
        else if (13 == variableId) {
            setColors((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerStats(@Nullable app.stats.table.StatsRow PlayerStats) {
        this.mPlayerStats = PlayerStats;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5 and mask 0x7, so a new stats row refreshes every cell as
            // well as the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setColors(@Nullable ImageLoaders Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x2 is only inside mask 0x7. For example, 0x2 & 0x5 = 0, so a new loader reruns
            // only the icon binding and leaves all text cells untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        app.stats.table.StatsRow PlayerStats = mPlayerStats;
        java.lang.String playerStatsName = null;
        boolean playerStatsIsColumnSelected0 = false;
        boolean playerStatsIsColumnSelected1 = false;
        int playerStatsRank = 0;
        int playerStatsColorResId = 0;
        ImageLoaders Colors = mColors;
        boolean playerStatsIsColumnSelected2 = false;
        java.lang.String playerStatsDataColumn8 = null;
        boolean playerStatsIsColumnSelected7 = false;
        java.lang.String playerStatsDataColumn7 = null;
        java.lang.String playerStatsDataColumn6 = null;
        java.lang.String playerStatsDataColumn5 = null;
        java.lang.String playerStatsDataColumn9 = null;
        java.lang.String playerStatsDataColumn4 = null;
        boolean playerStatsIsColumnSelected6 = false;
        java.lang.String playerStatsDataColumn3 = null;
        java.lang.String playerStatsDataColumn0 = null;
        boolean playerStatsIsColumnSelected4 = false;
        boolean playerStatsIsColumnSelected5 = false;
        boolean playerStatsIsColumnSelected8 = false;
        boolean playerStatsIsColumnSelected9 = false;
        java.lang.String playerStatsRankText = null;
        boolean playerStatsIsColumnSelected3 = false;
        java.lang.String playerStatsDataColumn1 = null;
        java.lang.Integer playerStatsIcon = null;
        java.lang.String playerStatsDataColumn2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // All cell data, the name, the rank values and the color id are read only when the
                // stats row or a full refresh is dirty. With a null row, every string stays null,
                // every selected flag stays false, and the rank and color id stay 0.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (PlayerStats != null) {
                        // read playerStats.getDataColumn(2)
                        playerStatsDataColumn2 = PlayerStats.getDataColumn(2);
                        // read playerStats.isColumnSelected(1)
                        playerStatsIsColumnSelected1 = PlayerStats.isColumnSelected(1);
                        // read playerStats.isColumnSelected(0)
                        playerStatsIsColumnSelected0 = PlayerStats.isColumnSelected(0);
                        // read playerStats.getDataColumn(1)
                        playerStatsDataColumn1 = PlayerStats.getDataColumn(1);
                        // read playerStats.isColumnSelected(2)
                        playerStatsIsColumnSelected2 = PlayerStats.isColumnSelected(2);
                        // read playerStats.getRank()
                        playerStatsRank = PlayerStats.getRank();
                        // read playerStats.getRankText()
                        playerStatsRankText = PlayerStats.getRankText();
                        // read playerStats.getDataColumn(4)
                        playerStatsDataColumn4 = PlayerStats.getDataColumn(4);
                        // read playerStats.isColumnSelected(7)
                        playerStatsIsColumnSelected7 = PlayerStats.isColumnSelected(7);
                        // read playerStats.isColumnSelected(9)
                        playerStatsIsColumnSelected9 = PlayerStats.isColumnSelected(9);
                        // read playerStats.getDataColumn(3)
                        playerStatsDataColumn3 = PlayerStats.getDataColumn(3);
                        // read playerStats.isColumnSelected(8)
                        playerStatsIsColumnSelected8 = PlayerStats.isColumnSelected(8);
                        // read playerStats.getDataColumn(7)
                        playerStatsDataColumn7 = PlayerStats.getDataColumn(7);
                        // read playerStats.isColumnSelected(5)
                        playerStatsIsColumnSelected5 = PlayerStats.isColumnSelected(5);
                        // read playerStats.getDataColumn(8)
                        playerStatsDataColumn8 = PlayerStats.getDataColumn(8);
                        // read playerStats.getDataColumn(6)
                        playerStatsDataColumn6 = PlayerStats.getDataColumn(6);
                        // read playerStats.getColorResId()
                        playerStatsColorResId = PlayerStats.getColorResId();
                        // read playerStats.isColumnSelected(6)
                        playerStatsIsColumnSelected6 = PlayerStats.isColumnSelected(6);
                        // read playerStats.getDataColumn(9)
                        playerStatsDataColumn9 = PlayerStats.getDataColumn(9);
                        // read playerStats.getDataColumn(5)
                        playerStatsDataColumn5 = PlayerStats.getDataColumn(5);
                        // read playerStats.isColumnSelected(3)
                        playerStatsIsColumnSelected3 = PlayerStats.isColumnSelected(3);
                        // read playerStats.getDataColumn(0)
                        playerStatsDataColumn0 = PlayerStats.getDataColumn(0);
                        // read playerStats.getNameText()
                        playerStatsName = PlayerStats.getNameText();
                        // read playerStats.isColumnSelected(4)
                        playerStatsIsColumnSelected4 = PlayerStats.isColumnSelected(4);
                    }
                }


                // The icon is read for any dirty bit because the image block below runs for all
                // three bits.
                if (PlayerStats != null) {
                    // read playerStats.getIcon()
                    playerStatsIcon = PlayerStats.getIcon();
                }
        }
        // From text2 on, view n shows column n-1. For example, text5 shows column 4, and text9
        // shows column 8.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text0, playerStatsDataColumn0);
            // The visibility call takes the same string that was just set as text, so it sees
            // exactly what the cell displays.
            BindingAdapters.goneIfNull(this.text0, playerStatsDataColumn0);
            // All cells share one color resource id, and each cell's own selected flag goes with
            // it; the flag always carries the same column index as the cell's text.
            BindingAdapters.backgroundColorResIdIfTrue(this.text0, playerStatsColorResId, playerStatsIsColumnSelected0);
            // the second view in the row shows the last column
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, playerStatsDataColumn9);
            BindingAdapters.goneIfNull(this.text1, playerStatsDataColumn9);
            BindingAdapters.backgroundColorResIdIfTrue(this.text1, playerStatsColorResId, playerStatsIsColumnSelected9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, playerStatsDataColumn1);
            BindingAdapters.goneIfNull(this.text2, playerStatsDataColumn1);
            BindingAdapters.backgroundColorResIdIfTrue(this.text2, playerStatsColorResId, playerStatsIsColumnSelected1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, playerStatsDataColumn2);
            BindingAdapters.goneIfNull(this.text3, playerStatsDataColumn2);
            BindingAdapters.backgroundColorResIdIfTrue(this.text3, playerStatsColorResId, playerStatsIsColumnSelected2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, playerStatsDataColumn3);
            BindingAdapters.goneIfNull(this.text4, playerStatsDataColumn3);
            BindingAdapters.backgroundColorResIdIfTrue(this.text4, playerStatsColorResId, playerStatsIsColumnSelected3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, playerStatsDataColumn4);
            BindingAdapters.goneIfNull(this.text5, playerStatsDataColumn4);
            BindingAdapters.backgroundColorResIdIfTrue(this.text5, playerStatsColorResId, playerStatsIsColumnSelected4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, playerStatsDataColumn5);
            BindingAdapters.goneIfNull(this.text6, playerStatsDataColumn5);
            BindingAdapters.backgroundColorResIdIfTrue(this.text6, playerStatsColorResId, playerStatsIsColumnSelected5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, playerStatsDataColumn6);
            BindingAdapters.goneIfNull(this.text7, playerStatsDataColumn6);
            BindingAdapters.backgroundColorResIdIfTrue(this.text7, playerStatsColorResId, playerStatsIsColumnSelected6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, playerStatsDataColumn7);
            BindingAdapters.goneIfNull(this.text8, playerStatsDataColumn7);
            BindingAdapters.backgroundColorResIdIfTrue(this.text8, playerStatsColorResId, playerStatsIsColumnSelected7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text9, playerStatsDataColumn8);
            BindingAdapters.goneIfNull(this.text9, playerStatsDataColumn8);
            BindingAdapters.backgroundColorResIdIfTrue(this.text9, playerStatsColorResId, playerStatsIsColumnSelected8);
            // The name and rank label get only their text, with no visibility or background calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text10, playerStatsName);
            BindingAdapters.backgroundColorResId(this.root, playerStatsRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text11, playerStatsRankText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loader, which may be null, is passed with the icon id, which is null when the
            // row is null.
            ImageViewBindings.setResourceImage(this.image0, Colors, playerStatsIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
