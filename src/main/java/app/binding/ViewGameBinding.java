/*
 * The same empty shape as the error view: zero observed fields, a tagged root, and overrides that
 * do nothing or return false.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for view_game, whose root holds no bound views or variables.
 */
public class ViewGameBinding extends EmptyBinding {

  public ViewGameBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty flags are kept, so a rebind never has work pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
