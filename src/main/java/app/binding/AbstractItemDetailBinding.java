package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import detail.DetailModel;

/**
 * Exposes the home and away team and score views and holds a DetailModel. Subclasses must
 * implement setGameModel, whose argument is declared nullable.
 */
public abstract class AbstractItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView homeTeam;

  @NonNull
  public final AppCompatTextView awayTeam;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatTextView awayScore;

  @Bindable
  protected DetailModel mGameModel;

  protected AbstractItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView homeTeam, AppCompatTextView awayTeam, AppCompatTextView homeScore,
      AppCompatTextView awayScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
  }

  public abstract void setGameModel(@Nullable DetailModel gameModel);
}
