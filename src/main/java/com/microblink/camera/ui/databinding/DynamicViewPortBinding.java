/*
 * Wraps the dynamic_view_port layout in a holder that exposes four Guideline children and five
 * plain View children as final fields. Both inflate overloads end in bind, which can also be
 * called on a tree that already exists. bind looks up the nine ids one at a time in a fixed order,
 * stops at the first one not found and throws a NullPointerException carrying that id's resource
 * name. The root is cast to ConstraintLayout and the holder is built only when all nine are found,
 * so a returned instance has no null field.
 */
package com.microblink.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.microblink.camera.ui.R;

public final class DynamicViewPortBinding {
  /**
   * The layout root itself: the same view bind received, cast to ConstraintLayout, and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View viewPortBottom;

  @NonNull
  public final View viewPortLeft;

  @NonNull
  public final View viewPortRight;

  @NonNull
  public final View viewPortTop;

  @NonNull
  public final View window;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DynamicViewPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull View viewPortBottom, @NonNull View viewPortLeft, @NonNull View viewPortRight,
      @NonNull View viewPortTop, @NonNull View window) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.viewPortBottom = viewPortBottom;
    this.viewPortLeft = viewPortLeft;
    this.viewPortRight = viewPortRight;
    this.viewPortTop = viewPortTop;
    this.window = window;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicViewPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root, not the parent; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dynamic_view_port, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewPortBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that was not found;
    // for example, if end_guideline and window are both missing, the message names end_guideline
    // because it is checked second.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.view_port_bottom;
      View viewPortBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPortBottom == null) {
        break missingId;
      }

      id = R.id.view_port_left;
      View viewPortLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPortLeft == null) {
        break missingId;
      }

      id = R.id.view_port_right;
      View viewPortRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPortRight == null) {
        break missingId;
      }

      id = R.id.view_port_top;
      View viewPortTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPortTop == null) {
        break missingId;
      }

      id = R.id.window;
      View window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is another view type.
      return new DynamicViewPortBinding((ConstraintLayout) rootView, bottomGuideline, endGuideline,
          startGuideline, topGuideline, viewPortBottom, viewPortLeft, viewPortRight, viewPortTop,
          window);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
