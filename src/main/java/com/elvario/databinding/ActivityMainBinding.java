/*
 * Declares the typed view references and the MainActivity variable of the activity_main binding,
 * plus the static entry points that inflate that layout or bind a tree that is already inflated.
 * Every entry point hands the layout id to ViewDataBinding, which builds the binding for that
 * layout. That binding's constructor passes the views it found to the protected constructor here,
 * and they stay in final fields for the binding's lifetime. The variable can be read through the
 * getter but is changed only through the abstract setter, whose implementation schedules a rebind
 * rather than touching views at once.
 */
package com.elvario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.elvario.R;
import com.elvario.MainActivity;
import com.elvario.views.WtSearchView;

/**
 * Binding for activity_main: the drawer, the search bar, the dashboard panels (chart pages,
 * favourites, account movements) and the customer search list with its letter index.
 * drawerLayout is the root view itself.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton abcButton;

  @NonNull
  public final RelativeLayout alphabetLayout;

  @NonNull
  public final ImageButton btnAbcClose;

  @NonNull
  public final Button btnAra;

  @NonNull
  public final Button btnAyarlar;

  @NonNull
  public final RecyclerView cariHareketRecycler;

  @NonNull
  public final RelativeLayout cariListLayout;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout favoriLayout;

  @NonNull
  public final RecyclerView favoriList;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerAlphabet;

  @NonNull
  public final TextView txtCariHareketError;

  @NonNull
  public final WtSearchView wtSearchView;

  /**
   * Receives the settings and call clicks of the drawer footer; while it is null, those
   * buttons do nothing.
   */
  @Bindable
  protected MainActivity mMainActivityNesnesi;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton abcButton, RelativeLayout alphabetLayout, ImageButton btnAbcClose,
      Button btnAra, Button btnAyarlar, RecyclerView cariHareketRecycler,
      RelativeLayout cariListLayout, RelativeLayout chartLayout, ViewPager container,
      DrawerLayout drawerLayout, LinearLayout favoriLayout, RecyclerView favoriList,
      LinearLayout layoutDots, RecyclerView listView, RelativeLayout mainLayout,
      NavigationView navView, RecyclerView recyclerAlphabet, TextView txtCariHareketError,
      WtSearchView wtSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abcButton = abcButton;
    this.alphabetLayout = alphabetLayout;
    this.btnAbcClose = btnAbcClose;
    this.btnAra = btnAra;
    this.btnAyarlar = btnAyarlar;
    this.cariHareketRecycler = cariHareketRecycler;
    this.cariListLayout = cariListLayout;
    this.chartLayout = chartLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.favoriLayout = favoriLayout;
    this.favoriList = favoriList;
    this.layoutDots = layoutDots;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.recyclerAlphabet = recyclerAlphabet;
    this.txtCariHareketError = txtCariHareketError;
    this.wtSearchView = wtSearchView;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and asks for a
   * rebind instead of applying it at once.
   */
  public abstract void setMainActivityNesnesi(@Nullable MainActivity mainActivityNesnesi);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  @Nullable
  public MainActivity getMainActivityNesnesi() {
    return mMainActivityNesnesi;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot behaves as it does in LayoutInflater:
   * with true, the new tree is added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both attached forms end here: inflateInternal inflates R.layout.activity_main with the given
   * parent and returns the binding built for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, such as one set by setContentView, instead of inflating
   * a new one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(component, view, layoutId) is ViewDataBinding's static lookup, which builds the binding
   * for that layout id from the view's tree.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout, or this cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
