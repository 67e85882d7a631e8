/*
 * Declares the fields and constructor shared by player card bindings. Eight views are kept as
 * public fields: the photo, flag and team images, the name, number, position and stat texts, and
 * the card layout. The constructor also takes label, divider and layout views. The seat-state and
 * ticket-data properties start null and are observable through @Bindable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.welvotix.WelvoTixItem;

/**
 * Base class for the player card layout, binding a WelvoTixItem with ImageLoaders.
 */
public abstract class PlayerCardBinding2 extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView flagImage;
    public final TextView nameText;
    public final TextView numberText;
    public final AppCompatImageView photoImage;
    public final TextView positionText;
    public final TextView statText;
    public final AppCompatImageView teamImage;

    @Bindable
    protected ImageLoaders mSeatState;
    @Bindable
    protected WelvoTixItem mTicketData;


    /**
     * Views arrive in layout order, not the alphabetical order of the assignments below. Each
     * parameter is typed only by view class, so two TextViews passed in swapped positions would
     * still compile and bind to the wrong fields.
     */
    protected PlayerCardBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView photoImage
        , AppCompatImageView flagImage
        , AppCompatImageView teamImage
        , TextView nameText
        , TextView nameLabel
        , TextView numberText
        , TextView numberLabel
        , TextView positionText
        , TextView positionLabel
        , View divider
        , ConstraintLayout statLayout
        , TextView statText
        , ConstraintLayout cardLayout
        , ConstraintLayout rootLayout
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.numberText = numberText;
        this.photoImage = photoImage;
        this.positionText = positionText;
        this.statText = statText;
        this.teamImage = teamImage;
    }


}
