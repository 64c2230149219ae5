/*
 * Declares the data-binding holder for the security-questions layout: five public view fields,
 * filled in by a subclass constructor through the ViewDataBinding base. The three short static
 * entry points fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads then call ViewDataBinding's internal inflate or bind, keyed on the
 * fragment_security_questions layout id. Callers get a typed binding without naming the concrete
 * class.
 */
package com.caldarel.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.R;

public abstract class FragmentSecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveUserData;

  @NonNull
  public final Spinner etSelectQuestion;

  @NonNull
  public final EditText etUserAnswer;

  @NonNull
  public final TextView tvFragmentSubTitle;

  @NonNull
  public final TextView tvFragmentTitle;

  public FragmentSecurityQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveUserData, Spinner etSelectQuestion, EditText etUserAnswer,
      TextView tvFragmentSubTitle, TextView tvFragmentTitle) {
    // _localFieldCount tells the base class how many observed fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveUserData = btnSaveUserData;
    this.etSelectQuestion = etSelectQuestion;
    this.etUserAnswer = etUserAnswer;
    this.tvFragmentSubTitle = tvFragmentSubTitle;
    this.tvFragmentTitle = tvFragmentTitle;
  }

  @NonNull
  public static FragmentSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers that never set one still get
    // a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding it creates for that
    // layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_security_questions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_security_questions, null, false, component);
  }

  @Deprecated
  public static FragmentSecurityQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a
    // FragmentSecurityQuestionsBinding; any other type throws ClassCastException.
    return (FragmentSecurityQuestionsBinding)bind(component, view, R.layout.fragment_security_questions);
  }
}
