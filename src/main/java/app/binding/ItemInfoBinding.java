/*
 * Binds a game-state model to a card's two logos, two team names, start-time text, score view,
 * title, club logo and start-time label, tracking what changed in a 13-bit dirty mask. Bits 0–9
 * each belong to one observable of the model, registered in the listener slot with the same
 * number; bit 10 marks a new image loader, bit 11 a new game state and bit 12 a full invalidation.
 * Setters and onFieldChange only set bits and request a rebind. executeBindings then snapshots and
 * clears the mask, re-reads and re-registers just the observables whose masks match, and writes
 * those values into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.gamecard.GameCardViewModel;

public class ItemInfoBinding extends ViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final ConstraintLayout rootLayout;
    /**
     * It starts with every bit set, so the first pass reads and binds everything, whatever other
     * bits are set before it.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the ten views that carry binding tags into indices 0–9; with no
     * included layouts and no id-only view table, every slot comes from a tag.
     */
    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during this pass only
        // affects the next one.
        ImageLoaders playerViewModel = this.imageLoader;
        GameCardViewModel screenViewModel = this.gameState;
        // These defaults stay when the game state or an observable is null: texts and colours get
        // null, logos get resource 0, and the visibility flag is false.
        java.lang.Integer screenHolderGameStateTextColor = null;
        java.lang.String screenScoreText = null;
        java.lang.String screenHolderGameTimeText = null;
        java.lang.String screenHolderHomeTeamName = null;
        java.lang.String screenHolderGameStartAtText = null;
        boolean screenHolderShowGameTime = false;
        java.lang.Integer screenHolderGameTimeTintColor = null;
        java.lang.String screenHolderAwayTeamName = null;
        androidx.databinding.ObservableInt screenHolderAwayTeamLogo = null;
        int screenHolderAwayTeamLogoGet = 0;
        int screenHolderHomeTeamLogoGet = 0;
        androidx.databinding.ObservableField<java.lang.String> screenHolderGameTimeText1 = null;
        androidx.databinding.ObservableInt screenHolderHomeTeamLogo = null;
        androidx.databinding.ObservableField<java.lang.Integer> screenHolderGameStateTextColor1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> screenHolderGameTimeTintColor1 = null;
        androidx.databinding.ObservableBoolean screenHolderShowGameTime1 = null;
        androidx.databinding.ObservableField<java.lang.String> screenHolderHomeTeamName1 = null;
        androidx.databinding.ObservableField<java.lang.String> screenHolderGameStartAtText1 = null;
        androidx.databinding.ObservableField<java.lang.String> screenHolderAwayTeamName1 = null;
        androidx.databinding.ObservableField<java.lang.String> screenScoreText1 = null;

        // 0x1fff covers bits 0–12, so all the reads are skipped only when no bit is set at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is the observable's own bit plus 0x1800 (new game state or full
            // invalidation). For example, a gameTimeText change sets 0x1; 0x1 & 0x1801 is
            // non-zero, while every other block's mask misses 0x1, so only this value is re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read screenViewModel.gameTimeText
                    screenHolderGameTimeText1 = screenViewModel != null ? screenViewModel.getGameTimeText() : null;
                    // This puts listener slot 0 on the current observable and drops any earlier
                    // one; with a null game state the slot is unregistered, so a replaced model no
                    // longer triggers rebinds.
                    updateRegistration(0, screenHolderGameTimeText1);


                    if (screenHolderGameTimeText1 != null) {
                        // read screenViewModel.gameTimeText.get()
                        screenHolderGameTimeText = screenHolderGameTimeText1.get();
                    }
            }
            // The logo masks also include 0x400, so a new image loader re-reads and redraws both
            // logos and nothing else.
            if ((dirtyFlags & 0x1c02L) != 0) {

                    // read screenViewModel.awayTeamLogo
                    screenHolderAwayTeamLogo = screenViewModel != null ? screenViewModel.getAwayTeamLogo() : null;
                    updateRegistration(1, screenHolderAwayTeamLogo);


                    if (screenHolderAwayTeamLogo != null) {
                        // read screenViewModel.awayTeamLogo.get()
                        screenHolderAwayTeamLogoGet = screenHolderAwayTeamLogo.get();
                    }
            }
            if ((dirtyFlags & 0x1c04L) != 0) {

                    // read screenViewModel.homeTeamLogo
                    screenHolderHomeTeamLogo = screenViewModel != null ? screenViewModel.getHomeTeamLogo() : null;
                    updateRegistration(2, screenHolderHomeTeamLogo);


                    if (screenHolderHomeTeamLogo != null) {
                        // read screenViewModel.homeTeamLogo.get()
                        screenHolderHomeTeamLogoGet = screenHolderHomeTeamLogo.get();
                    }
            }
            // If the model or observable is missing, showGameTime stays false.
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read screenViewModel.showGameTime
                    screenHolderShowGameTime1 = screenViewModel != null ? screenViewModel.getShowGameTime() : null;
                    updateRegistration(3, screenHolderShowGameTime1);


                    if (screenHolderShowGameTime1 != null) {
                        // read screenViewModel.showGameTime.get()
                        screenHolderShowGameTime = screenHolderShowGameTime1.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read screenViewModel.awayTeamName
                    screenHolderAwayTeamName1 = screenViewModel != null ? screenViewModel.getAwayTeamName() : null;
                    updateRegistration(4, screenHolderAwayTeamName1);


                    if (screenHolderAwayTeamName1 != null) {
                        // read screenViewModel.awayTeamName.get()
                        screenHolderAwayTeamName = screenHolderAwayTeamName1.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read screenViewModel.homeTeamName
                    screenHolderHomeTeamName1 = screenViewModel != null ? screenViewModel.getHomeTeamName() : null;
                    updateRegistration(5, screenHolderHomeTeamName1);


                    if (screenHolderHomeTeamName1 != null) {
                        // read screenViewModel.homeTeamName.get()
                        screenHolderHomeTeamName = screenHolderHomeTeamName1.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read screenViewModel.gameStateTextColor
                    screenHolderGameStateTextColor1 = screenViewModel != null ? screenViewModel.getGameStateTextColor() : null;
                    updateRegistration(6, screenHolderGameStateTextColor1);


                    if (screenHolderGameStateTextColor1 != null) {
                        // read screenViewModel.gameStateTextColor.get()
                        screenHolderGameStateTextColor = screenHolderGameStateTextColor1.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read screenViewModel.gameTimeTintColor
                    screenHolderGameTimeTintColor1 = screenViewModel != null ? screenViewModel.getGameTimeTintColor() : null;
                    updateRegistration(7, screenHolderGameTimeTintColor1);


                    if (screenHolderGameTimeTintColor1 != null) {
                        // read screenViewModel.gameTimeTintColor.get()
                        screenHolderGameTimeTintColor = screenHolderGameTimeTintColor1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read screenViewModel.scoreText
                    screenScoreText1 = screenViewModel != null ? screenViewModel.getScoreText() : null;
                    updateRegistration(8, screenScoreText1);


                    if (screenScoreText1 != null) {
                        // read screenViewModel.scoreText.get()
                        screenScoreText = screenScoreText1.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read screenViewModel.gameStartAtText
                    screenHolderGameStartAtText1 = screenViewModel != null ? screenViewModel.getGameStartAtText() : null;
                    updateRegistration(9, screenHolderGameStartAtText1);


                    if (screenHolderGameStartAtText1 != null) {
                        // read screenViewModel.gameStartAtText.get()
                        screenHolderGameStartAtText = screenHolderGameStartAtText1.get();
                    }
            }
        }
        // Each view write reuses its read's mask, so a view is touched only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1c02L) != 0) {

            // The image loader travels with the resource id; with a null game state the id is 0.
            ImageViewBindings.setResourceImage(this.awayTeamLogo, playerViewModel, screenHolderAwayTeamLogoGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.awayTeamName, screenHolderAwayTeamName);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.gameStartTimeText, screenHolderGameStartAtText);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {

            ImageViewBindings.setResourceImage(this.homeTeamLogo, playerViewModel, screenHolderHomeTeamLogoGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.homeTeamName, screenHolderHomeTeamName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // clubLogo takes its tint from gameTimeTintColor.
            BindingAdapters.tintColorResId(this.clubLogo, screenHolderGameTimeTintColor);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // One flag drives three views: invisibleUnless on clubLogo and scoreView, and
            // invisibleIf on gameStartTimeLabel.
            BindingAdapters.invisibleUnless(this.clubLogo, screenHolderShowGameTime);
            BindingAdapters.invisibleUnless(this.scoreView, screenHolderShowGameTime);
            BindingAdapters.invisibleIf(this.gameStartTimeLabel, screenHolderShowGameTime);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // scoreView shows gameTimeText, while titleText below shows scoreText; each is guarded
            // by its own bit.
            TextViewBindingAdapter.setText(this.scoreView, screenHolderGameTimeText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            BindingAdapters.textColorResId(this.scoreView, screenHolderGameStateTextColor);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, screenScoreText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 12 is set, and every read mask contains it, so the next pass refreshes
                // every view; any bits already set are replaced, since the full pass covers them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from listener slot n goes to the handler that sets bit 1<<n. The handler names
        // don't follow the model fields: slot 0 (onChangeTitle) carries gameTimeText, slot 1
        // awayTeamLogo, slot 8 scoreText. Unknown slots return false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLabelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBadge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBadgeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This is slot 1, awayTeamLogo. Only a change reported with field id 0 sets 0x2 and returns
     * true, so a rebind is scheduled; any other field id is ignored.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, awayTeamName, bit 0x10.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, gameStartAtText, bit 0x200.
     */
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, gameStateTextColor, bit 0x40.
     */
    private boolean onChangeBadge(androidx.databinding.ObservableField<java.lang.Integer> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, gameTimeText, bit 0x1.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, gameTimeTintColor, bit 0x80.
     */
    private boolean onChangeBadgeColor(androidx.databinding.ObservableField<java.lang.Integer> BadgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, homeTeamLogo, bit 0x4.
     */
    private boolean onChangeLabelCount(androidx.databinding.ObservableInt LabelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, homeTeamName, bit 0x20.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, scoreText, bit 0x100.
     */
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showGameTime, bit 0x8.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setImageLoader((ImageLoaders) variable);
        }
        else if (8 == variableId) {
            setGameState((GameCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameState(@Nullable GameCardViewModel ScreenViewModel) {
        this.gameState = ScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable ImageLoaders PlayerViewModel) {
        this.imageLoader = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * The ten mapped views are cast into the superclass constructor's view arguments. Index 0, the
     * root ConstraintLayout, is kept here instead.
     */
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // This clears the binding tags that mapBindings used to find each bound view, including
        // the root and the label.
        this.awayTeamLogo.setTag(null);
        this.awayTeamName.setTag(null);
        this.gameStartTimeText.setTag(null);
        this.homeTeamLogo.setTag(null);
        this.homeTeamName.setTag(null);
        this.clubLogo.setTag(null);
        this.scoreView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameStartTimeLabel.setTag(null);
        this.titleText.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

}
