/*
 * Declares the binding type of activity_voice. It holds one Activity variable, offers the static
 * inflate and bind entry points, and exposes no views. Each entry point passes the layout id to
 * ViewDataBinding, which builds the binding for that layout; the variable is set only through the
 * abstract setter.
 */
package com.elvario.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvario.R;

/**
 * Binding for activity_voice. No screen of the app uses it; the variable type is a plain
 * Activity because no VoiceActivity class exists.
 */
public abstract class ActivityVoiceBinding extends ViewDataBinding {
  /**
   * Nothing in the layout reads it.
   */
  @Bindable
  protected Activity mVoiceActivityNesnesi;

  /**
   * Takes no view parameters because no view is exposed; only the base state is set.
   */
  protected ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts any Activity; the implementation stores it and schedules a rebind.
   */
  public abstract void setVoiceActivityNesnesi(@Nullable Activity voiceActivityNesnesi);

  /**
   * Returns the last value set, or null.
   */
  @Nullable
  public Activity getVoiceActivityNesnesi() {
    return mVoiceActivityNesnesi;
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot behaves as it does in
   * LayoutInflater.
   */
  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceBinding>inflateInternal(inflater, R.layout.activity_voice, root, attachToRoot, component);
  }

  /**
   * Detached inflate: the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceBinding>inflateInternal(inflater, R.layout.activity_voice, null, false, component);
  }

  /**
   * Binds an activity_voice tree that is already inflated.
   */
  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_voice layout, or this cast fails.
    return (ActivityVoiceBinding)bind(component, view, R.layout.activity_voice);
  }
}
