/*
 * Declares the typed binding for the common_new_update_dialog layout. It holds the dialog's two
 * buttons, progress bar, progress text, body text and gradient title. It also holds two bindable
 * variables, the update bean and a click proxy, whose setters a concrete subclass implements.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in the static bind that attaches to an already inflated view. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog.ClickProxy;
import com.obvadex.common.views.GradientTextView;

public abstract class CommonNewUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateNo;

  @NonNull
  public final Button btnUpdateSure;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateDialogTextA;

  @NonNull
  public final GradientTextView tvUpdateDialogTitle;

  /**
   * Read by the subclass during a rebind; assigning this field directly skips the dirty flag and
   * observer registration that setUpdataBean performs.
   */
  @Bindable
  public ApplyUpdataBean mUpdataBean;

  /**
   * Assigning this field directly skips the dirty flag raised by setClickProxy, so the button
   * listeners would not be rebuilt.
   */
  @Bindable
  public ClickProxy mClickProxy;

  /**
   * Receives views already located by the subclass, and the order of the six view parameters must
   * match what the subclass takes from its bindings array.
   */
  public CommonNewUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateNo, Button btnUpdateSure, ProgressBar progressBarH, TextView tvProgress,
      TextView tvUpdateDialogTextA, GradientTextView tvUpdateDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateNo = btnUpdateNo;
    this.btnUpdateSure = btnUpdateSure;
    this.progressBarH = progressBarH;
    this.tvProgress = tvProgress;
    this.tvUpdateDialogTextA = tvUpdateDialogTextA;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  public abstract void setUpdataBean(@Nullable ApplyUpdataBean updataBean);

  @Nullable
  public ApplyUpdataBean getUpdataBean() {
    return mUpdataBean;
  }

  public abstract void setClickProxy(@Nullable ClickProxy clickProxy);

  @Nullable
  public ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CommonNewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonNewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonNewUpdateDialogBinding>inflateInternal(inflater, R.layout.common_new_update_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonNewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonNewUpdateDialogBinding>inflateInternal(inflater, R.layout.common_new_update_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated common_new_update_dialog layout, because the binding
   * is built for that layout id.
   */
  public static CommonNewUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNewUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonNewUpdateDialogBinding)bind(component, view, R.layout.common_new_update_dialog);
  }
}
