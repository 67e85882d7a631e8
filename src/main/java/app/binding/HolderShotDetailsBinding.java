/*
 * Adds nothing to ShotDetailsBinding: it has no fields, variables or flags of its own, and its
 * constructor hands the component and root straight to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The list-row form of the shot details (holder_shot_details): the same views and variables as
 * shot_details, bound the same way.
 */
public class HolderShotDetailsBinding extends ShotDetailsBinding {

    public HolderShotDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
