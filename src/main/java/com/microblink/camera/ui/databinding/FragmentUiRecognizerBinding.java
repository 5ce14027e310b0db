/*
 * Wraps the fragment_ui_recognizer layout in a holder that exposes 26 child views found by id,
 * among them Tooltip, ChipContainer, DynamicViewPort and RecognizerView widgets, plus the layout
 * root under a second field. Each inflate overload builds the tree and hands its root to bind;
 * bind can also be called directly on an existing tree. bind checks the ids in the alphabetical
 * order of their fields, and the first one not found ends the search with a NullPointerException
 * naming that id. The root is cast to ConstraintLayout twice, once for root and once for rootView,
 * so both fields refer to the same object. A holder that bind returns has every field non-null.
 */
package com.microblink.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.microblink.RecognizerView;
import com.microblink.camera.ui.DynamicViewPort;
import com.microblink.camera.ui.R;
import com.microblink.camera.ui.internal.ChipContainer;
import com.microblink.camera.ui.internal.Tooltip;


public final class FragmentUiRecognizerBinding {
  /**
   * Same object as the public root field, since bind casts the one rootView for both; getRoot
   * returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Tooltip and ChipContainer come from the internal package; bind only checks that the id
   * resolves and that the view has this type.
   */
  @NonNull
  public final Tooltip alignNextImageTooltip;

  @NonNull
  public final Tooltip blurryTooltip;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final FrameLayout capturedFrameCapturingView;

  /**
   * A nested ConstraintLayout found by id, separate from the layout root even though it shares its
   * type.
   */
  @NonNull
  public final ConstraintLayout capturedFrameOverlay;

  @NonNull
  public final FrameLayout capturedFrameShutter;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final Guideline controlGuideline;

  @NonNull
  public final DynamicViewPort dynamicViewPort;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final ImageButton finishScanButton;

  @NonNull
  public final ChipContainer foundReceiptPropertyContainer;

  /**
   * Held as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View guidelineHintView;

  @NonNull
  public final Tooltip initialReceiptTooltip;

  @NonNull
  public final TextView leftReceiptEdge;

  @NonNull
  public final Tooltip longReceiptTooltip;

  @NonNull
  public final Tooltip missingDataTooltip;

  @NonNull
  public final TextView moveCloserSuggestion;

  @NonNull
  public final TextView moveFurtherSuggestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecognizerView recognizerView;

  @NonNull
  public final ImageButton retakePhotoButton;

  @NonNull
  public final TextView rightReceiptEdge;

  /**
   * Never looked up by id: bind fills it with the root cast to ConstraintLayout, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageButton torchButton;

  /**
   * Private, so every instance comes from bind after all 26 lookups; the parameters are rootView
   * followed by the fields in alphabetical order.
   */
  private FragmentUiRecognizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Tooltip alignNextImageTooltip, @NonNull Tooltip blurryTooltip,
      @NonNull ImageButton captureButton, @NonNull FrameLayout capturedFrameCapturingView,
      @NonNull ConstraintLayout capturedFrameOverlay, @NonNull FrameLayout capturedFrameShutter,
      @NonNull ImageButton confirmButton, @NonNull Guideline controlGuideline,
      @NonNull DynamicViewPort dynamicViewPort, @NonNull Guideline endGuideline,
      @NonNull ImageButton exitButton, @NonNull ImageButton finishScanButton,
      @NonNull ChipContainer foundReceiptPropertyContainer, @NonNull View guidelineHintView,
      @NonNull Tooltip initialReceiptTooltip, @NonNull TextView leftReceiptEdge,
      @NonNull Tooltip longReceiptTooltip, @NonNull Tooltip missingDataTooltip,
      @NonNull TextView moveCloserSuggestion, @NonNull TextView moveFurtherSuggestion,
      @NonNull ProgressBar progressBar, @NonNull RecognizerView recognizerView,
      @NonNull ImageButton retakePhotoButton, @NonNull TextView rightReceiptEdge,
      @NonNull ConstraintLayout root, @NonNull Guideline startGuideline,
      @NonNull ImageButton torchButton) {
    this.rootView = rootView;
    this.alignNextImageTooltip = alignNextImageTooltip;
    this.blurryTooltip = blurryTooltip;
    this.captureButton = captureButton;
    this.capturedFrameCapturingView = capturedFrameCapturingView;
    this.capturedFrameOverlay = capturedFrameOverlay;
    this.capturedFrameShutter = capturedFrameShutter;
    this.confirmButton = confirmButton;
    this.controlGuideline = controlGuideline;
    this.dynamicViewPort = dynamicViewPort;
    this.endGuideline = endGuideline;
    this.exitButton = exitButton;
    this.finishScanButton = finishScanButton;
    this.foundReceiptPropertyContainer = foundReceiptPropertyContainer;
    this.guidelineHintView = guidelineHintView;
    this.initialReceiptTooltip = initialReceiptTooltip;
    this.leftReceiptEdge = leftReceiptEdge;
    this.longReceiptTooltip = longReceiptTooltip;
    this.missingDataTooltip = missingDataTooltip;
    this.moveCloserSuggestion = moveCloserSuggestion;
    this.moveFurtherSuggestion = moveFurtherSuggestion;
    this.progressBar = progressBar;
    this.recognizerView = recognizerView;
    this.retakePhotoButton = retakePhotoButton;
    this.rightReceiptEdge = rightReceiptEdge;
    this.root = root;
    this.startGuideline = startGuideline;
    this.torchButton = torchButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.fragment_ui_recognizer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiRecognizerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The 26 lookups run in a fixed order, and the first one not found breaks out; for example,
    // with both blurry_tooltip and torch_button absent, the second check fails and the later ones
    // never run, so only blurry_tooltip is reported.
    missingId: {
      id = R.id.align_next_image_tooltip;
      // findChildViewById is generic, so assigning its result to Tooltip casts it; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      Tooltip alignNextImageTooltip = ViewBindings.findChildViewById(rootView, id);
      if (alignNextImageTooltip == null) {
        break missingId;
      }

      id = R.id.blurry_tooltip;
      Tooltip blurryTooltip = ViewBindings.findChildViewById(rootView, id);
      if (blurryTooltip == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.captured_frame_capturing_view;
      FrameLayout capturedFrameCapturingView = ViewBindings.findChildViewById(rootView, id);
      if (capturedFrameCapturingView == null) {
        break missingId;
      }

      id = R.id.captured_frame_overlay;
      ConstraintLayout capturedFrameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (capturedFrameOverlay == null) {
        break missingId;
      }

      id = R.id.captured_frame_shutter;
      FrameLayout capturedFrameShutter = ViewBindings.findChildViewById(rootView, id);
      if (capturedFrameShutter == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.control_guideline;
      Guideline controlGuideline = ViewBindings.findChildViewById(rootView, id);
      if (controlGuideline == null) {
        break missingId;
      }

      id = R.id.dynamic_view_port;
      // A view with this id that is not a DynamicViewPort fails with ClassCastException here, not
      // with the missing-view message.
      DynamicViewPort dynamicViewPort = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewPort == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.finish_scan_button;
      ImageButton finishScanButton = ViewBindings.findChildViewById(rootView, id);
      if (finishScanButton == null) {
        break missingId;
      }

      id = R.id.found_receipt_property_container;
      ChipContainer foundReceiptPropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (foundReceiptPropertyContainer == null) {
        break missingId;
      }

      id = R.id.guideline_hint_view;
      // Typed as View, so a view of any class with this id passes.
      View guidelineHintView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHintView == null) {
        break missingId;
      }

      id = R.id.initial_receipt_tooltip;
      Tooltip initialReceiptTooltip = ViewBindings.findChildViewById(rootView, id);
      if (initialReceiptTooltip == null) {
        break missingId;
      }

      id = R.id.left_receipt_edge;
      TextView leftReceiptEdge = ViewBindings.findChildViewById(rootView, id);
      if (leftReceiptEdge == null) {
        break missingId;
      }

      id = R.id.long_receipt_tooltip;
      Tooltip longReceiptTooltip = ViewBindings.findChildViewById(rootView, id);
      if (longReceiptTooltip == null) {
        break missingId;
      }

      id = R.id.missing_data_tooltip;
      Tooltip missingDataTooltip = ViewBindings.findChildViewById(rootView, id);
      if (missingDataTooltip == null) {
        break missingId;
      }

      id = R.id.move_closer_suggestion;
      TextView moveCloserSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (moveCloserSuggestion == null) {
        break missingId;
      }

      id = R.id.move_further_suggestion;
      TextView moveFurtherSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (moveFurtherSuggestion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recognizer_view;
      // RecognizerView comes from the com.microblink package rather than camera.ui; like the
      // others, it must resolve from rootView.
      RecognizerView recognizerView = ViewBindings.findChildViewById(rootView, id);
      if (recognizerView == null) {
        break missingId;
      }

      id = R.id.retake_photo_button;
      ImageButton retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.right_receipt_edge;
      TextView rightReceiptEdge = ViewBindings.findChildViewById(rootView, id);
      if (rightReceiptEdge == null) {
        break missingId;
      }

      // The root is cast between the right_receipt_edge and start_guideline lookups without
      // changing id, so a root that is not a ConstraintLayout throws ClassCastException only once
      // the first 24 lookups have succeeded, and in that case it throws that exception rather than
      // the missing-view one.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked after the root cast, so a wrong root type stops bind before this lookup runs.
      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.torch_button;
      ImageButton torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so root and rootView hold the same object;
      // the constructor stores both.
      return new FragmentUiRecognizerBinding((ConstraintLayout) rootView, alignNextImageTooltip,
          blurryTooltip, captureButton, capturedFrameCapturingView, capturedFrameOverlay,
          capturedFrameShutter, confirmButton, controlGuideline, dynamicViewPort, endGuideline,
          exitButton, finishScanButton, foundReceiptPropertyContainer, guidelineHintView,
          initialReceiptTooltip, leftReceiptEdge, longReceiptTooltip, missingDataTooltip,
          moveCloserSuggestion, moveFurtherSuggestion, progressBar, recognizerView,
          retakePhotoButton, rightReceiptEdge, root, startGuideline, torchButton);
    }
    // id still holds the failed lookup; for example, if recognizer_view is absent, the block
    // breaks at the 22nd check and the message names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
