/*
 * Abstract binding for activity_cari_tahsilat. It holds four view references that are set once in
 * the constructor and a bindable activity field that the subclass setter fills. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.R;
import com.elvario.cari.tahsilat.CariTahsilatActivity;

/**
 * Binding for activity_cari_tahsilat: the collection screen whose pager holds the cash,
 * card, cheque and note tabs.
 */
public abstract class ActivityCariTahsilatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the save click; while it is null, the button does nothing.
   */
  @Bindable
  protected CariTahsilatActivity mCariTahsilatActivityNesnesi;

  /**
   * _localFieldCount goes straight to the superclass; the implementation passes 0.
   */
  protected ActivityCariTahsilatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKaydet, ViewPager container, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKaydet = btnKaydet;
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the activity, marks the binding dirty and requests a rebind.
   */
  public abstract void setCariTahsilatActivityNesnesi(@Nullable CariTahsilatActivity cariTahsilatActivityNesnesi);

  @Nullable
  public CariTahsilatActivity getCariTahsilatActivityNesnesi() {
    return mCariTahsilatActivityNesnesi;
  }

  @NonNull
  public static ActivityCariTahsilatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariTahsilatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCariTahsilatBinding>inflateInternal(inflater, R.layout.activity_cari_tahsilat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCariTahsilatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariTahsilatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCariTahsilatBinding>inflateInternal(inflater, R.layout.activity_cari_tahsilat, null, false, component);
  }

  @NonNull
  public static ActivityCariTahsilatBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCariTahsilatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cari_tahsilat layout, or this cast fails.
    return (ActivityCariTahsilatBinding)bind(component, view, R.layout.activity_cari_tahsilat);
  }
}
