/*
 * Declares the typed view handles and the GlobalLoginViewModel variable for the
 * activity_global_login layout, plus static factories that inflate or bind that layout. A subclass
 * supplies setModel. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.person.GlobalLoginViewModel;

public abstract class ActivityGlobalLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView agreementDesc;

  @NonNull
  public final LinearLayout jumpLoginText;

  @NonNull
  public final TextView loginOther;

  @NonNull
  public final TextView loginWechatBt;

  @NonNull
  public final ImageView loginWechatImg;

  @NonNull
  public final FrameLayout loginWechatLayout;

  /**
   * Bindable so a change can be reported through notifyPropertyChanged; the subclass's setModel
   * writes it and getModel reads it.
   */
  @Bindable
  public GlobalLoginViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already looked up and the fields are final, so they are never reassigned.
   */
  public ActivityGlobalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, TextView agreementDesc, LinearLayout jumpLoginText,
      TextView loginOther, TextView loginWechatBt, ImageView loginWechatImg,
      FrameLayout loginWechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.agreementDesc = agreementDesc;
    this.jumpLoginText = jumpLoginText;
    this.loginOther = loginOther;
    this.loginWechatBt = loginWechatBt;
    this.loginWechatImg = loginWechatImg;
    this.loginWechatLayout = loginWechatLayout;
  }
  public abstract void setModel(@Nullable GlobalLoginViewModel model) ;

  @Nullable
  public GlobalLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlobalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated view instead of inflating, binding it against the
   * activity_global_login layout id.
   */
  public static ActivityGlobalLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalLoginBinding>inflateInternal(inflater, R.layout.activity_global_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGlobalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlobalLoginBinding>inflateInternal(inflater, R.layout.activity_global_login, null, false, component);
  }

  /**
   * The cast relies on the binding produced for activity_global_login being of this type.
   */
  @Deprecated
  public static ActivityGlobalLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGlobalLoginBinding)bind(component, view, R.layout.activity_global_login);
  }
}
