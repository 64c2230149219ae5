/*
 * Holds typed references to the two buttons and the grid of the dialog_search_engine_grid layout
 * under its ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and throws if any of them is absent.
 */
package com.cyveDex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveDex.R;

public final class DialogSearchEngineGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final GridView searchEngineGridView;

  private DialogSearchEngineGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull GridView searchEngineGridView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.searchEngineGridView = searchEngineGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchEngineGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchEngineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_search_engine_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchEngineGridBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view that was missing; e.g. if
    // cancel is found but confirm is not, the message names R.id.confirm.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.search_engine_grid_view;
      GridView searchEngineGridView = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineGridView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout; any other view type throws
      // ClassCastException.
      return new DialogSearchEngineGridBinding((ConstraintLayout) rootView, cancel, confirm,
          searchEngineGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first missing view rather than returning a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
