/*
 * Keeps the SMS login phone field in two-way sync with the view model's phoneNumber. The view
 * model itself is observed in listener slot 0. A new model, or a change reported for the whole
 * model, sets bit 0x1; a full invalidation sets bit 0x2. executeBindings pushes phoneNumber into
 * the field, and user edits flow back through an inverse listener attached as the field's text
 * watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.login.SmsLoginViewModel;

public class LoginRequestSmsBindingImpl extends LoginRequestSmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views carry no binding expressions but still need references, so they get fixed
    // indices 2–5. The root and phone field take 0 and 1 from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.infoText, 3);
    sViewsWithIds.put(R.id.labelText, 4);
    sViewsWithIds.put(R.id.countryCodeLabel, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means the view model was replaced or changed, and bit 0x2 means a full invalidation;
   * the starting value of -1 covers both.
   */
  private long mDirtyFlags = -1L;

  public LoginRequestSmsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoginRequestSmsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, used for the view model.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((SmsLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SmsLoginViewModel ViewModel) {
    // Registering before storing moves the slot-0 listener from the old model to the new one; a
    // null model unregisters it.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SmsLoginViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SmsLoginViewModel ViewModel, int fieldId) {
    // Only a change reported with field id 0 marks 0x1 and schedules a rebind; any other field id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneNumber = null;
    SmsLoginViewModel viewModel = this.viewModel;

    // 0x3 re-reads phoneNumber for a new model or a full pass; with a null model the value stays
    // null, which clears the field.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setText leaves the view alone when the text is unchanged, so the watcher's write-back does
      // not echo back and forth.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumber);
    }
    // The watcher doesn't depend on the model, so it is attached only on a full pass (bit 0x2).
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
    }
  }
  // Writes the edited text back to viewModel.phoneNumber
  private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The current text is read as a string; with no model set, the edit is not stored anywhere.
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
      boolean viewModelNotNull = false;
      SmsLoginViewModel viewModel = LoginRequestSmsBindingImpl.this.viewModel;



      viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {




        viewModel.setPhoneNumber(((java.lang.String) (textString)));
      }
    }
  };
}
