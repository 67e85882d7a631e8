/*
 * Keeps the lineup screen's views in step with a GameDetailsViewModel, an image loader and a
 * player click handler, using one long bit set to redraw only what changed. Each setter and each
 * observable listener ORs a bit into dirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, and reads only the observables whose masks match. It re-registers
 * listeners on whatever it read, then writes the same masked subset of views. Listener callbacks
 * come back through onFieldChange, keyed by the local id given to updateRegistration. Line-button
 * clicks come back through onClick, keyed by the id each ClickHandler was built with.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import com.caltetra.cytetec.presentation.ui.BindingAdaptersKt;
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupPlayerView;
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKt;
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupRefereeView;
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupRefereeViewKt;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.gamedetails.GameDetailsViewModel;
import app.game.model.LineupPlayer;
import app.game.model.LineupReferee;
import app.game.model.LineupViewModel;
import app.game.model.RefereesViewModel;
import app.callback.ClickHandler;

/**
 * Binding for the lineup layout. It reads values from the lineup view model, keeps listeners on
 * the observables it read, and rewrites only the views whose inputs changed. Clicks on the four
 * line buttons come back through onClick.
 */
public class LineupLayoutBindingImpl extends LineupLayoutBinding implements ClickHandler.ClickCallback {

    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id; every view comes from the mapped bindings array in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout lineupRoot;
    /**
     * Player slots as read in executeBindings: 1 home left defence, 2 home right defence, 3 home
     * left wing, 4 home center, 5 home right wing, 6 away left defence, 7 away right defence, 8
     * away left wing, 9 away center, 10 away right wing, 11 home goalkeeper, 12 home second
     * goalkeeper, 13 away goalkeeper, 14 away second goalkeeper.
     */
    @NonNull
    private final LineupPlayerView playerView1;
    @NonNull
    private final LineupPlayerView playerView2;
    @NonNull
    private final LineupPlayerView playerView3;
    @NonNull
    private final LineupPlayerView playerView4;
    @NonNull
    private final LineupPlayerView playerView5;
    @NonNull
    private final LineupPlayerView playerView6;
    @NonNull
    private final LineupPlayerView playerView7;
    @NonNull
    private final LineupPlayerView playerView8;
    @NonNull
    private final LineupPlayerView playerView9;
    @NonNull
    private final LineupPlayerView playerView10;
    /**
     * Shows the lineup model's status text, and is hidden or shown by the ready state together
     * with lineupRoot.
     */
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView infoText;
    @NonNull
    private final ConstraintLayout footerLayout;
    @NonNull
    private final LineupPlayerView playerView11;
    @NonNull
    private final LineupPlayerView playerView12;
    @NonNull
    private final LineupPlayerView playerView13;
    @NonNull
    private final LineupPlayerView playerView14;
    /**
     * Built once in the constructor with ids 4 down to 1, and attached to the line buttons only
     * when the full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;

    /**
     * Pending-change bits. 0x1 to 0x800000 belong to the listeners for local ids 0 to 23,
     * 0x1000000 to the view model itself, and 0x2000000 to the click handler. 0x4000000 is the
     * image loader, 0x8000000 to 0x40000000 are line one to line four, and 0x80000000 forces a
     * full rebind. The field starts with every bit set; the constructor's invalidateAll then
     * replaces it with the single full-rebind bit. Guard every read and write with synchronized
     * (this), because setters and listeners can set bits while executeBindings is taking them.
     */
    private long dirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated tree and collect the tagged views into an array of 31
     * slots. The private constructor reads indices 0 through 30 of that array.
     */
    public LineupLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Local id 11, the home goalkeeper field (player11). A whole-field change (field id 0) sets
     * 0x800, which redraws playerView11 and its visibility. Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onPenaltyChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, the home right defence field (player2). It sets 0x2000, which feeds
     * playerView2's bind and visibility masks 0x85006000 and 0x81006000.
     */
    private boolean onSubstitutionChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22, the home second goalkeeper field (player12). It sets 0x400000, which only the
     * player12 masks contain.
     */
    private boolean onAssistChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, the away goalkeeper field (player13). It sets 0x8000, which the player13 masks
     * 0x8500c000 and 0x8100c000 test.
     */
    private boolean onGoalieChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, the home left defence field (player1). It sets 0x1, so only playerView1 is
     * re-read and redrawn.
     */
    private boolean onHomeCaptainChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, the away second goalkeeper field (player14). It sets 0x100, which the player14
     * masks contain.
     */
    private boolean onHomeRightDefenceChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, the home left wing field (player3). It sets 0x10, which feeds playerView3.
     */
    private boolean onCoachChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18, the ready-state int. It sets 0x40000, which re-reads the state and re-applies
     * the four published/unpublished visibility calls.
     */
    private boolean onLineupCountChanged(@NonNull ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17, the status-text field. It sets 0x20000, which rewrites titleText only.
     */
    private boolean onTitleChanged(@NonNull ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, the referee state's published flag. It sets 0x200, which toggles infoText and
     * footerLayout.
     */
    private boolean onCaptainChanged(@NonNull ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, the first referee field. It sets 0x1000, which rebinds refereeView1.
     */
    private boolean onRefereeChanged(@NonNull ObservableField<LineupReferee> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24, the GameDetailsViewModel itself. It sets 0x1000000, the same bit as
     * setLineupViewModel. That bit is in every read mask except the click-handler one, so all
     * lineup, referee and background observables are fetched again.
     */
    private boolean onLineupViewModelChanged(@NonNull GameDetailsViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, the second referee field. It sets 0x20, which rebinds refereeView2.
     */
    private boolean onLineupGroupChanged(@NonNull ObservableField<LineupReferee> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the third referee field. It sets 0x2, which rebinds refereeView3.
     */
    private boolean onRosterChanged(@NonNull ObservableField<LineupReferee> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, the away background image int. It sets 0x8, which redraws awayLineupBackground.
     */
    private boolean onCountChanged(@NonNull ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20, the fourth referee field. It sets 0x100000, which rebinds refereeView4.
     */
    private boolean onSubTeamChanged(@NonNull ObservableField<LineupReferee> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the home background image int. It sets 0x80, which redraws homeLineupBackground.
     */
    private boolean onNumberChanged(@NonNull ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, the LineupViewModel from getTeamConfState. Field id 0 sets 0x4000, which is in
     * every player, title, state and line mask, so a whole-object change redraws all of them.
     * Field ids 19 to 22 set 0x8000000 to 0x40000000. Each of those bits appears in only one of
     * the masks 0x89004000, 0x91004000, 0xa1004000 and 0xc1004000. For example, field id 21 sets
     * 0x20000000 and only re-checks isLineThree for lineButton3.
     */
    private boolean onGameChanged(@NonNull LineupViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21, the away right wing field (player10). It sets 0x200000, which feeds
     * playerView10.
     */
    private boolean onEventChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 23, the away left wing field (player8). It sets 0x800000, which feeds playerView8.
     */
    private boolean onStatusChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, the home center field (player4). It sets 0x400, which feeds playerView4.
     */
    private boolean onGoalChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, the home right wing field (player5). It sets 0x4, which feeds playerView5.
     */
    private boolean onCardChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, the away right defence field (player7). It sets 0x40, which feeds playerView7.
     */
    private boolean onSquadChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19, the away left defence field (player6). It sets 0x80000, which feeds
     * playerView6.
     */
    private boolean onPositionChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, the away center field (player9). It sets 0x10000, which feeds playerView9.
     */
    private boolean onScoreChanged(@NonNull ObservableField<LineupPlayer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Copies the three bound variables once, so a setter running mid-pass cannot give half the
        // views an old value and half a new one. The click handler mask is 0x82000000: the
        // full-rebind bit or the setPlayerClickListener bit.
        LineupPlayerView.PlayerClickHandler clickHandlerValue = mPlayerClickListener;
        ImageLoaders gameDetailsValue = mGameDetails;
        GameDetailsViewModel lineupViewModelValue = mLineupViewModel;
        long clickHandlerDirty = 0x82000000L & dirtyFlagsLocal;

        // These defaults stay unchanged whenever their read block is skipped. Each view write
        // below is guarded by the same mask as the read that feeds it, so a default is never
        // written over a live value. Keep each read mask and its write mask equal when editing.
        int awayLineupBgValue = 0;
        int homeLineupBgValue = 0;
        LineupReferee referee1Value = null;
        LineupReferee referee2Value = null;
        LineupReferee referee3Value = null;
        LineupReferee referee4Value = null;
        boolean publishedValue = false;
        boolean line1DisabledValue = false;
        boolean line2DisabledValue = false;
        boolean line3DisabledValue = false;
        boolean line4DisabledValue = false;
        String titleValue = null;
        int lineupStateValue = 0;
        LineupPlayer player1Value = null;
        LineupPlayer player2Value = null;
        LineupPlayer player3Value = null;
        LineupPlayer player4Value = null;
        LineupPlayer player5Value = null;
        LineupPlayer player6Value = null;
        LineupPlayer player7Value = null;
        LineupPlayer player8Value = null;
        LineupPlayer player9Value = null;
        LineupPlayer player10Value = null;
        LineupPlayer player11Value = null;
        LineupPlayer player12Value = null;
        LineupPlayer player13Value = null;
        LineupPlayer player14Value = null;
        boolean player1EmptyValue = false;
        boolean player2EmptyValue = false;
        boolean player3EmptyValue = false;
        boolean player4EmptyValue = false;
        boolean player5EmptyValue = false;
        boolean player6EmptyValue = false;
        boolean player7EmptyValue = false;
        boolean player8EmptyValue = false;
        boolean player9EmptyValue = false;
        boolean player10EmptyValue = false;
        boolean player11EmptyValue = false;
        boolean player12EmptyValue = false;
        boolean player13EmptyValue = false;
        boolean player14EmptyValue = false;

        // 0xfdffffff is every bit except 0x2000000. A pass caused only by setPlayerClickListener
        // therefore skips all model reads and only rebinds the fourteen player click handlers.
        if ((dirtyFlagsLocal & 0xfdffffffL) != 0L) {

            // Runs for the background int's own bit 0x8, a new view model, a new image loader or a
            // full rebind. A null view model or a null int field leaves the value at 0.
            if ((dirtyFlagsLocal & 0x85000008L) != 0L) {
                ObservableInt awayLineupBg = lineupViewModelValue != null ? lineupViewModelValue.getAwayLineupBg() : null;
                // Registers the listener for local id 3 on the observable just fetched. If the
                // view model now hands out a different object, the listener moves to it; a null
                // drops the old one.
                updateRegistration(3, awayLineupBg);
                if (awayLineupBg != null) {
                    awayLineupBgValue = awayLineupBg.get();
                }
            }

            // The referee sub-model is fetched only when one of its five observables (0x2, 0x20,
            // 0x200, 0x1000, 0x100000) or a shared bit is dirty. It may be null, and then each
            // referee value stays null.
            if ((dirtyFlagsLocal & 0x85101222L) != 0L) {
                RefereesViewModel refereesViewModelValue = lineupViewModelValue != null ? lineupViewModelValue.getRefereeState() : null;

                if ((dirtyFlagsLocal & 0x85000002L) != 0L) {
                    ObservableField<LineupReferee> referee3 = refereesViewModelValue != null ? refereesViewModelValue.getReferee3() : null;
                    updateRegistration(1, referee3);
                    if (referee3 != null) {
                        referee3Value = referee3.get();
                    }
                }
                if ((dirtyFlagsLocal & 0x85000020L) != 0L) {
                    ObservableField<LineupReferee> referee2 = refereesViewModelValue != null ? refereesViewModelValue.getReferee2() : null;
                    updateRegistration(5, referee2);
                    if (referee2 != null) {
                        referee2Value = referee2.get();
                    }
                }
                // The published flag leaves out 0x4000000, because it drives visibility only and
                // does not depend on the image loader.
                if ((dirtyFlagsLocal & 0x81000200L) != 0L) {
                    ObservableField<Boolean> published = refereesViewModelValue != null ? refereesViewModelValue.getPublished() : null;
                    updateRegistration(9, published);
                    // A null field or a null Boolean unboxes to false.
                    publishedValue = ViewDataBinding.safeUnbox(published != null ? published.get() : null);
                }
                if ((dirtyFlagsLocal & 0x85001000L) != 0L) {
                    ObservableField<LineupReferee> referee1 = refereesViewModelValue != null ? refereesViewModelValue.getReferee1() : null;
                    updateRegistration(12, referee1);
                    if (referee1 != null) {
                        referee1Value = referee1.get();
                    }
                }
                if ((dirtyFlagsLocal & 0x85100000L) != 0L) {
                    ObservableField<LineupReferee> referee4 = refereesViewModelValue != null ? refereesViewModelValue.getReferee4() : null;
                    updateRegistration(20, referee4);
                    if (referee4 != null) {
                        referee4Value = referee4.get();
                    }
                }
            }

            if ((dirtyFlagsLocal & 0x85000080L) != 0L) {
                ObservableInt homeLineupBg = lineupViewModelValue != null ? lineupViewModelValue.getHomeLineupBg() : null;
                updateRegistration(7, homeLineupBg);
                if (homeLineupBg != null) {
                    homeLineupBgValue = homeLineupBg.get();
                }
            }

            // 0xfdefed55 covers the LineupViewModel bit 0x4000, the four line bits and every
            // player, title and state bit. It leaves out the referee, published and background
            // bits, so a referee-only change never fetches getTeamConfState.
            if ((dirtyFlagsLocal & 0xfdefed55L) != 0L) {
                LineupViewModel lineupValue = lineupViewModelValue != null ? lineupViewModelValue.getTeamConfState() : null;
                // Keeps listening on the lineup model so its whole-object and line-property
                // changes reach onGameChanged.
                updateRegistration(14, lineupValue);

                // Each player block reads its field when its own bit, 0x4000 or a shared bit is
                // set. The player is read again when only the image loader changes (0x4000000),
                // because bindPlayer takes the loader.
                if ((dirtyFlagsLocal & 0x85004001L) != 0L) {
                    ObservableField<LineupPlayer> player1 = lineupValue != null ? lineupValue.getHomeLeftDefence() : null;
                    updateRegistration(0, player1);
                    if (player1 != null) {
                        player1Value = player1.get();
                    }
                    // The inner mask drops 0x4000000, so a loader-only change neither recomputes
                    // emptiness nor touches visibility. A null player leaves the empty flag false.
                    if ((dirtyFlagsLocal & 0x81004001L) != 0L && player1Value != null) {
                        player1EmptyValue = player1Value.isEmpty();
                    }
                }
                // Line flags are plain getters, not observables, so nothing is registered here.
                // They refresh on their own bit 0x8000000, a lineup model change, a new view model
                // or a full rebind. A null lineup model leaves the flag false.
                if ((dirtyFlagsLocal & 0x89004000L) != 0L && lineupValue != null) {
                    line1DisabledValue = lineupValue.isLineOne();
                }
                if ((dirtyFlagsLocal & 0x85004004L) != 0L) {
                    ObservableField<LineupPlayer> player5 = lineupValue != null ? lineupValue.getHomeRightWing() : null;
                    updateRegistration(2, player5);
                    if (player5 != null) {
                        player5Value = player5.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004004L) != 0L && player5Value != null) {
                        player5EmptyValue = player5Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85004010L) != 0L) {
                    ObservableField<LineupPlayer> player3 = lineupValue != null ? lineupValue.getHomeLeftWing() : null;
                    updateRegistration(4, player3);
                    if (player3 != null) {
                        player3Value = player3.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004010L) != 0L && player3Value != null) {
                        player3EmptyValue = player3Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85004040L) != 0L) {
                    ObservableField<LineupPlayer> player7 = lineupValue != null ? lineupValue.getAwayRightDefence() : null;
                    updateRegistration(6, player7);
                    if (player7 != null) {
                        player7Value = player7.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004040L) != 0L && player7Value != null) {
                        player7EmptyValue = player7Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0xc1004000L) != 0L && lineupValue != null) {
                    line4DisabledValue = lineupValue.isLineFour();
                }
                if ((dirtyFlagsLocal & 0x85004100L) != 0L) {
                    ObservableField<LineupPlayer> player14 = lineupValue != null ? lineupValue.getAwaySecondGoalKeeper() : null;
                    updateRegistration(8, player14);
                    if (player14 != null) {
                        player14Value = player14.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004100L) != 0L && player14Value != null) {
                        player14EmptyValue = player14Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85004400L) != 0L) {
                    ObservableField<LineupPlayer> player4 = lineupValue != null ? lineupValue.getHomeCenter() : null;
                    updateRegistration(10, player4);
                    if (player4 != null) {
                        player4Value = player4.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004400L) != 0L && player4Value != null) {
                        player4EmptyValue = player4Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85004800L) != 0L) {
                    ObservableField<LineupPlayer> player11 = lineupValue != null ? lineupValue.getHomeGoalKeeper() : null;
                    updateRegistration(11, player11);
                    if (player11 != null) {
                        player11Value = player11.get();
                    }
                    if ((dirtyFlagsLocal & 0x81004800L) != 0L && player11Value != null) {
                        player11EmptyValue = player11Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85006000L) != 0L) {
                    ObservableField<LineupPlayer> player2 = lineupValue != null ? lineupValue.getHomeRightDefence() : null;
                    updateRegistration(13, player2);
                    if (player2 != null) {
                        player2Value = player2.get();
                    }
                    if ((dirtyFlagsLocal & 0x81006000L) != 0L && player2Value != null) {
                        player2EmptyValue = player2Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0xa1004000L) != 0L && lineupValue != null) {
                    line3DisabledValue = lineupValue.isLineThree();
                }
                if ((dirtyFlagsLocal & 0x8500c000L) != 0L) {
                    ObservableField<LineupPlayer> player13 = lineupValue != null ? lineupValue.getAwayGoalKeeper() : null;
                    updateRegistration(15, player13);
                    if (player13 != null) {
                        player13Value = player13.get();
                    }
                    if ((dirtyFlagsLocal & 0x8100c000L) != 0L && player13Value != null) {
                        player13EmptyValue = player13Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85014000L) != 0L) {
                    ObservableField<LineupPlayer> player9 = lineupValue != null ? lineupValue.getAwayCenter() : null;
                    updateRegistration(16, player9);
                    if (player9 != null) {
                        player9Value = player9.get();
                    }
                    if ((dirtyFlagsLocal & 0x81014000L) != 0L && player9Value != null) {
                        player9EmptyValue = player9Value.isEmpty();
                    }
                }
                // The title needs no image loader, so its mask lacks 0x4000000. A null field
                // leaves the text null.
                if ((dirtyFlagsLocal & 0x81024000L) != 0L) {
                    ObservableField<String> title = lineupValue != null ? lineupValue.getStatusText() : null;
                    updateRegistration(17, title);
                    if (title != null) {
                        titleValue = title.get();
                    }
                }
                // A null lineup model or field leaves the state at 0 for all four visibility
                // calls.
                if ((dirtyFlagsLocal & 0x81044000L) != 0L) {
                    ObservableInt lineupState = lineupValue != null ? lineupValue.getReadyState() : null;
                    updateRegistration(18, lineupState);
                    if (lineupState != null) {
                        lineupStateValue = lineupState.get();
                    }
                }
                if ((dirtyFlagsLocal & 0x85084000L) != 0L) {
                    ObservableField<LineupPlayer> player6 = lineupValue != null ? lineupValue.getAwayLeftDefence() : null;
                    updateRegistration(19, player6);
                    if (player6 != null) {
                        player6Value = player6.get();
                    }
                    if ((dirtyFlagsLocal & 0x81084000L) != 0L && player6Value != null) {
                        player6EmptyValue = player6Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85204000L) != 0L) {
                    ObservableField<LineupPlayer> player10 = lineupValue != null ? lineupValue.getAwayRightWing() : null;
                    updateRegistration(21, player10);
                    if (player10 != null) {
                        player10Value = player10.get();
                    }
                    if ((dirtyFlagsLocal & 0x81204000L) != 0L && player10Value != null) {
                        player10EmptyValue = player10Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x91004000L) != 0L && lineupValue != null) {
                    line2DisabledValue = lineupValue.isLineTwo();
                }
                if ((dirtyFlagsLocal & 0x85404000L) != 0L) {
                    ObservableField<LineupPlayer> player12 = lineupValue != null ? lineupValue.getHomeSecondGoalKeeper() : null;
                    updateRegistration(22, player12);
                    if (player12 != null) {
                        player12Value = player12.get();
                    }
                    if ((dirtyFlagsLocal & 0x81404000L) != 0L && player12Value != null) {
                        player12EmptyValue = player12Value.isEmpty();
                    }
                }
                if ((dirtyFlagsLocal & 0x85804000L) != 0L) {
                    ObservableField<LineupPlayer> player8 = lineupValue != null ? lineupValue.getAwayLeftWing() : null;
                    updateRegistration(23, player8);
                    if (player8 != null) {
                        player8Value = player8.get();
                    }
                    if ((dirtyFlagsLocal & 0x81804000L) != 0L && player8Value != null) {
                        player8EmptyValue = player8Value.isEmpty();
                    }
                }
            }
        }

        // Both backgrounds take the image loader too, which is why 0x4000000 is in their masks.
        if ((dirtyFlagsLocal & 0x85000008L) != 0L) {
            ImageViewBindings.setResourceImage(awayLineupBackground, gameDetailsValue, awayLineupBgValue);
        }
        if ((dirtyFlagsLocal & 0x85000080L) != 0L) {
            ImageViewBindings.setResourceImage(homeLineupBackground, gameDetailsValue, homeLineupBgValue);
        }
        // Each line button's disabled state is written under the same mask that computed its flag.
        if ((dirtyFlagsLocal & 0x89004000L) != 0L) {
            BindingAdapters.disabledIf(lineButton1, line1DisabledValue);
        }
        // the click listeners are only attached on a full rebind
        if ((dirtyFlagsLocal & 0x80000000L) != 0L) {
            // Reached only on passes started by invalidateAll, such as the constructor's, because
            // no other code sets 0x80000000.
            lineButton1.setOnClickListener(clickListener1);
            lineButton2.setOnClickListener(clickListener2);
            lineButton3.setOnClickListener(clickListener3);
            lineButton4.setOnClickListener(clickListener4);
        }
        if ((dirtyFlagsLocal & 0x91004000L) != 0L) {
            BindingAdapters.disabledIf(lineButton2, line2DisabledValue);
        }
        if ((dirtyFlagsLocal & 0xa1004000L) != 0L) {
            BindingAdapters.disabledIf(lineButton3, line3DisabledValue);
        }
        if ((dirtyFlagsLocal & 0xc1004000L) != 0L) {
            BindingAdapters.disabledIf(lineButton4, line4DisabledValue);
        }
        // One ready-state value drives two pairs. The players and content layouts use
        // goneIfLineupNotPublished, while lineupRoot and titleText use goneIfLineupPublished.
        if ((dirtyFlagsLocal & 0x81044000L) != 0L) {
            BindingAdaptersKt.goneIfLineupNotPublished(playersLayout, lineupStateValue);
            BindingAdaptersKt.goneIfLineupNotPublished(lineupContentLayout, lineupStateValue);
            BindingAdaptersKt.goneIfLineupPublished(this.lineupRoot, lineupStateValue);
            BindingAdaptersKt.goneIfLineupPublished(this.titleText, lineupStateValue);
        }
        if ((dirtyFlagsLocal & 0x81004001L) != 0L) {
            BindingAdapters.goneIf(this.playerView1, player1EmptyValue);
        }
        // Every player view gets the same handler, including null when none was set.
        if (clickHandlerDirty != 0L) {
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView1, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView2, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView3, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView4, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView5, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView6, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView7, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView8, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView9, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView10, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView11, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView12, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView13, clickHandlerValue);
            LineupPlayerViewKt.bindPlayerClickHandler(this.playerView14, clickHandlerValue);
        }
        // Visibility and content are written separately. For example, after setGameDetails alone
        // (0x4000000), 0x85004001 matches and playerView1 is rebound with the new loader, while
        // 0x81004001 does not match and its visibility is left alone.
        if ((dirtyFlagsLocal & 0x85004001L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView1, player1Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81006000L) != 0L) {
            BindingAdapters.goneIf(this.playerView2, player2EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85006000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView2, player2Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81004010L) != 0L) {
            BindingAdapters.goneIf(this.playerView3, player3EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004010L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView3, player3Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81004400L) != 0L) {
            BindingAdapters.goneIf(this.playerView4, player4EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004400L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView4, player4Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81004004L) != 0L) {
            BindingAdapters.goneIf(this.playerView5, player5EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004004L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView5, player5Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81084000L) != 0L) {
            BindingAdapters.goneIf(this.playerView6, player6EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85084000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView6, player6Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81004040L) != 0L) {
            BindingAdapters.goneIf(this.playerView7, player7EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004040L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView7, player7Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81804000L) != 0L) {
            BindingAdapters.goneIf(this.playerView8, player8EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85804000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView8, player8Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81014000L) != 0L) {
            BindingAdapters.goneIf(this.playerView9, player9EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85014000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView9, player9Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81204000L) != 0L) {
            BindingAdapters.goneIf(this.playerView10, player10EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85204000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView10, player10Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81024000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The info text and footer share the published flag, so both show or hide together.
        if ((dirtyFlagsLocal & 0x81000200L) != 0L) {
            BindingAdapters.goneUnless(this.infoText, publishedValue);
            BindingAdapters.goneUnless(this.footerLayout, publishedValue);
        }
        if ((dirtyFlagsLocal & 0x81004800L) != 0L) {
            BindingAdapters.goneIf(this.playerView11, player11EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004800L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView11, player11Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81404000L) != 0L) {
            BindingAdapters.goneIf(this.playerView12, player12EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85404000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView12, player12Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x8100c000L) != 0L) {
            BindingAdapters.goneIf(this.playerView13, player13EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x8500c000L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView13, player13Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x81004100L) != 0L) {
            BindingAdapters.goneIf(this.playerView14, player14EmptyValue);
        }
        if ((dirtyFlagsLocal & 0x85004100L) != 0L) {
            BindingAdaptersKt.bindPlayer(this.playerView14, player14Value, gameDetailsValue);
        }
        // Each referee view is rebound with its value and the image loader. A value may be null
        // when the field or the referee state is missing.
        if ((dirtyFlagsLocal & 0x85001000L) != 0L) {
            LineupRefereeViewKt.bindReferee(refereeView1, referee1Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x85000020L) != 0L) {
            LineupRefereeViewKt.bindReferee(refereeView2, referee2Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x85000002L) != 0L) {
            LineupRefereeViewKt.bindReferee(refereeView3, referee3Value, gameDetailsValue);
        }
        if ((dirtyFlagsLocal & 0x85100000L) != 0L) {
            LineupRefereeViewKt.bindReferee(refereeView4, referee4Value, gameDetailsValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickHandler was built with in the constructor. lineButton1
        // passes getStateLineup, 2 passes getStateTime, 3 passes getStateError and 4 passes
        // getStateNone. A null view model or any other id does nothing.
        switch (sourceId) {
            case 4: {
                GameDetailsViewModel instance = this.mLineupViewModel;
                if (instance != null) {
                    instance.changeCurrentLine(instance.getStateNone());
                }
                break;
            }
            case 3: {
                GameDetailsViewModel instance = this.mLineupViewModel;
                if (instance != null) {
                    instance.changeCurrentLine(instance.getStateError());
                }
                break;
            }
            case 2: {
                GameDetailsViewModel instance = this.mLineupViewModel;
                if (instance != null) {
                    instance.changeCurrentLine(instance.getStateTime());
                }
                break;
            }
            case 1: {
                GameDetailsViewModel instance = this.mLineupViewModel;
                if (instance != null) {
                    instance.changeCurrentLine(instance.getStateLineup());
                }
                break;
            }
        }
    }

    @Override
    public void setGameDetails(@Nullable ImageLoaders gameDetails) {
        // Only the loader's bit 0x4000000 is set, so just the views that load images are redrawn.
        // The property id 13 matches setVariable.
        this.mGameDetails = gameDetails;
        synchronized (this) {
            dirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPlayerClickListener(@Nullable LineupPlayerView.PlayerClickHandler playerClickListener) {
        // Sets 0x2000000, which alone passes only the click-handler mask and skips every model
        // read. The property id 17 matches setVariable.
        this.mPlayerClickListener = playerClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLineupViewModel(@Nullable GameDetailsViewModel lineupViewModel) {
        // Registers on the view model as local id 24 before storing it, so
        // onLineupViewModelChanged sees later whole-object changes. Passing null drops the
        // listener, and every read then falls back to its default.
        updateRegistration(24, lineupViewModel);
        this.mLineupViewModel = lineupViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the bits set during construction before the first
        // pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Every write mask in executeBindings contains 0x80000000, so
        // the next pass re-reads and rewrites everything, and attaches the click listeners.
        synchronized (this) {
            dirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes a listener callback by the local id that updateRegistration was given. The cast
        // must match what was registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onHomeCaptainChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 1: {
                return onRosterChanged((ObservableField<LineupReferee>) observable, fieldId);
            }
            case 2: {
                return onCardChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 3: {
                return onCountChanged((ObservableInt) observable, fieldId);
            }
            case 4: {
                return onCoachChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 5: {
                return onLineupGroupChanged((ObservableField<LineupReferee>) observable, fieldId);
            }
            case 6: {
                return onSquadChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 7: {
                return onNumberChanged((ObservableInt) observable, fieldId);
            }
            case 8: {
                return onHomeRightDefenceChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 9: {
                return onCaptainChanged((ObservableField<Boolean>) observable, fieldId);
            }
            case 10: {
                return onGoalChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 11: {
                return onPenaltyChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 12: {
                return onRefereeChanged((ObservableField<LineupReferee>) observable, fieldId);
            }
            case 13: {
                return onSubstitutionChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 14: {
                return onGameChanged((LineupViewModel) observable, fieldId);
            }
            case 15: {
                return onGoalieChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 16: {
                return onScoreChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 17: {
                return onTitleChanged((ObservableField<String>) observable, fieldId);
            }
            case 18: {
                return onLineupCountChanged((ObservableInt) observable, fieldId);
            }
            case 19: {
                return onPositionChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 20: {
                return onSubTeamChanged((ObservableField<LineupReferee>) observable, fieldId);
            }
            case 21: {
                return onEventChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 22: {
                return onAssistChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 23: {
                return onStatusChanged((ObservableField<LineupPlayer>) observable, fieldId);
            }
            case 24: {
                return onLineupViewModelChanged((GameDetailsViewModel) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 17, 13 or 25, so the caller can tell this layout has
        // no such variable.
        boolean variableSet = true;
        if (17 == variableId) {
            setPlayerClickListener((LineupPlayerView.PlayerClickHandler) variable);
        } else if (13 == variableId) {
            setGameDetails((ImageLoaders) variable);
        } else if (25 == variableId) {
            setLineupViewModel((GameDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LineupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 25 as the local field count, which covers the ids 0 to 24 used by
        // updateRegistration. The remaining views come from fixed slots of the mapped array.
        super(bindingComponent, root, 25, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (FrameLayout) bindings[0],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30], (LinearLayout) bindings[3], (ConstraintLayout) bindings[26], (LineupRefereeView) bindings[22],
                (LineupRefereeView) bindings[23], (LineupRefereeView) bindings[24], (LineupRefereeView) bindings[25]);
        // Clears each view's tag once the view has been taken from the mapped array.
        awayLineupBackground.setTag(null);
        homeLineupBackground.setTag(null);
        rootLayout.setTag(null);
        lineButton1.setTag(null);
        lineButton2.setTag(null);
        lineButton3.setTag(null);
        lineButton4.setTag(null);
        playersLayout.setTag(null);
        lineupContentLayout.setTag(null);
        this.lineupRoot = (FrameLayout) bindings[1];
        this.lineupRoot.setTag(null);
        this.playerView1 = (LineupPlayerView) bindings[10];
        this.playerView1.setTag(null);
        this.playerView2 = (LineupPlayerView) bindings[11];
        this.playerView2.setTag(null);
        this.playerView3 = (LineupPlayerView) bindings[12];
        this.playerView3.setTag(null);
        this.playerView4 = (LineupPlayerView) bindings[13];
        this.playerView4.setTag(null);
        this.playerView5 = (LineupPlayerView) bindings[14];
        this.playerView5.setTag(null);
        this.playerView6 = (LineupPlayerView) bindings[15];
        this.playerView6.setTag(null);
        this.playerView7 = (LineupPlayerView) bindings[16];
        this.playerView7.setTag(null);
        this.playerView8 = (LineupPlayerView) bindings[17];
        this.playerView8.setTag(null);
        this.playerView9 = (LineupPlayerView) bindings[18];
        this.playerView9.setTag(null);
        this.playerView10 = (LineupPlayerView) bindings[19];
        this.playerView10.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.infoText = (AppCompatTextView) bindings[20];
        this.infoText.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[21];
        this.footerLayout.setTag(null);
        this.playerView11 = (LineupPlayerView) bindings[4];
        this.playerView11.setTag(null);
        this.playerView12 = (LineupPlayerView) bindings[7];
        this.playerView12.setTag(null);
        this.playerView13 = (LineupPlayerView) bindings[8];
        this.playerView13.setTag(null);
        this.playerView14 = (LineupPlayerView) bindings[9];
        this.playerView14.setTag(null);
        refereeView1.setTag(null);
        refereeView2.setTag(null);
        refereeView3.setTag(null);
        refereeView4.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // One listener per line button. The id given here is the sourceId that onClick
        // switches on.
        clickListener4 = new ClickHandler(this, 4);
        clickListener3 = new ClickHandler(this, 3);
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        // Must come after the click listeners exist, because the first pass attaches them to the
        // line buttons.
        invalidateAll();
    }

}
