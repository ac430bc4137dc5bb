/*
 * Base binding type for the puzzle edit layout. It holds typed, non-null references to six views
 * and the current PuzzleNewEditModel, and leaves setModel to a subclass. Every static inflate and
 * bind overload uses R.layout.activity_puzzle_new_edit. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.DegreeSeekBar;
import com.cyranor.widget.PuzzleHorizontalView;
import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public abstract class ActivityPuzzleNewEditBinding extends ViewDataBinding {
  @NonNull
  public final DegreeSeekBar degree;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final PuzzleHorizontalView puzzleHorizontal;

  @NonNull
  public final RelativeLayout puzzleLlLong;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setModel and read by getModel; may be null until a model is set.
   */
  @Bindable
  public PuzzleNewEditModel mModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register; the view arguments
   * are stored as the public final fields.
   */
  public ActivityPuzzleNewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DegreeSeekBar degree, DotAlternatelyView progress, PuzzleHorizontalView puzzleHorizontal,
      RelativeLayout puzzleLlLong, SquarePuzzleView puzzleView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degree = degree;
    this.progress = progress;
    this.puzzleHorizontal = puzzleHorizontal;
    this.puzzleLlLong = puzzleLlLong;
    this.puzzleView = puzzleView;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable PuzzleNewEditModel model);

  @Nullable
  public PuzzleNewEditModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityPuzzleNewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleNewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuzzleNewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleNewEditBinding>inflateInternal(inflater, R.layout.activity_puzzle_new_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPuzzleNewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleNewEditBinding>inflateInternal(inflater, R.layout.activity_puzzle_new_edit, null, false, component);
  }

  public static ActivityPuzzleNewEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleNewEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_puzzle_new_edit.
    return (ActivityPuzzleNewEditBinding)bind(component, view, R.layout.activity_puzzle_new_edit);
  }
}
