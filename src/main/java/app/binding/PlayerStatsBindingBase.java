/*
 * Abstract data binding base for one row of a stats table: it exposes twelve text views and one
 * image view as final fields and holds two bindable values, an ImageLoaders colors source and a
 * nullable StatsRow, for a concrete subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.stats.table.StatsRow;

/**
 * One stats table row: ten data column texts, the name, the rank text and the team logo, all
 * bound from one StatsRow.
 */
public abstract class PlayerStatsBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text0;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  @NonNull
  public final AppCompatTextView text9;

  @NonNull
  public final AppCompatTextView text10;

  @NonNull
  public final AppCompatTextView text11;

  @NonNull
  public final AppCompatImageView image0;

  /**
   * Both bindable fields are protected and no setter is declared here, so a subclass or
   * same-package code must write them.
   */
  @Bindable
  protected ImageLoaders mColors;

  @Nullable
  @Bindable
  protected StatsRow mPlayerStats;

  /**
   * Twelve AppCompatTextView parameters share a type, so a misordered call still compiles. The
   * Guideline falls between text9 and text10.
   */
  protected PlayerStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text0, AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5,
      AppCompatTextView text6, AppCompatTextView text7, AppCompatTextView text8,
      AppCompatTextView text9, Guideline eventTitle, AppCompatTextView text10,
      AppCompatTextView text11, AppCompatImageView image0) {
    // The Guideline parameter is not stored; every text parameter goes to the field of the same
    // name, so fields follow parameter order apart from that gap.
    super(_bindingComponent, _root, _localFieldCount);
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.image0 = image0;
  }
}
