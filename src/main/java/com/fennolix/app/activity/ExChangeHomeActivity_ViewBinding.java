/*
 * Binds the views of ExChangeHomeActivity. The constructor looks up each view in source, writes
 * display and input views into the activity's fields, and attaches click listeners to the five
 * clickable views. Those clickable views are kept in this object, including ones the activity does
 * not store, so unbind can detach their listeners. unbind clears the activity's fields and those
 * listeners and can run only once.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolix.app.R;

import app.ui.callback.ExChangeHomeFirstClickListener;
import app.ui.callback.ExChangeHomeSecondClickListener;
import app.ui.callback.ExChangeHomeThirdClickListener;
import app.ui.callback.ExchangeHomeFirstClickListener;
import app.ui.callback.ExchangeHomeSecondClickListener;

public class ExChangeHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already released.
   */
  public ExChangeHomeActivity target;

  public View viewImgBack;

  public View viewTvJy;

  public View viewTvChangeTakeGoods;

  public View viewTvChangeName2;

  public View viewBtnChange;

  public ExChangeHomeActivity_ViewBinding(final ExChangeHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the view's type; the result is dropped because the activity has no field for
    // this view.
    Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Each click listener is built with this binding and the target activity.
    view.setOnClickListener(new ExchangeHomeFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_jy, "field 'tvJy' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_jy, "field 'tvJy'", TextView.class);
    viewTvJy = view;
    view.setOnClickListener(new ExchangeHomeSecondClickListener(this, target));
    target.tvChangeYuanNum = Utils.findRequiredViewAsType(source, R.id.tv_change_yuan_num, "field 'tvChangeYuanNum'", TextView.class);
    target.tvChangeLzNum = Utils.findRequiredViewAsType(source, R.id.tv_change_lz_num, "field 'tvChangeLzNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_take_goods, "field 'tvChangeTakeGoods' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_change_take_goods, "field 'tvChangeTakeGoods'", TextView.class);
    viewTvChangeTakeGoods = view;
    view.setOnClickListener(new ExChangeHomeFirstClickListener(this, target));
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_name2, "field 'tvChangeName2' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is both stored on the activity and kept here for
    // unbinding.
    target.tvChangeName2 = Utils.castView(view, R.id.tv_change_name2, "field 'tvChangeName2'", TextView.class);
    viewTvChangeName2 = view;
    view.setOnClickListener(new ExChangeHomeSecondClickListener(this, target));
    target.tvChangeName3 = Utils.findRequiredViewAsType(source, R.id.tv_change_name3, "field 'tvChangeName3'", TextView.class);
    target.etChangeUserNum = Utils.findRequiredViewAsType(source, R.id.et_change_user_num, "field 'etChangeUserNum'", EditText.class);
    target.tvChangeName4 = Utils.findRequiredViewAsType(source, R.id.tv_change_name4, "field 'tvChangeName4'", TextView.class);
    target.tvChangeObtainNum = Utils.findRequiredViewAsType(source, R.id.tv_change_obtain_num, "field 'tvChangeObtainNum'", TextView.class);
    target.etChangePsw = Utils.findRequiredViewAsType(source, R.id.et_change_psw, "field 'etChangePsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_change, "field 'btnChange'", TextView.class);
    viewBtnChange = view;
    view.setOnClickListener(new ExChangeHomeThirdClickListener(this, target));
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not the
    // given type.
    target.tvExChangeRadio = Utils.findRequiredViewAsType(source, R.id.tv_e_xChange_radio, "field 'tvExChangeRadio'", TextView.class);
  }

  @Override
  public void unbind() {
    ExChangeHomeActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated or concurrent call hits the check above.
    this.target = null;

    // After this, activity code that touches these fields sees null.
    target.tvChangeYuanNum = null;
    target.tvChangeLzNum = null;
    target.tvChangeName = null;
    target.tvChangeName2 = null;
    target.tvChangeName3 = null;
    target.etChangeUserNum = null;
    target.tvChangeName4 = null;
    target.tvChangeObtainNum = null;
    target.etChangePsw = null;
    target.tvExChangeRadio = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvJy.setOnClickListener(null);
    viewTvJy = null;
    viewTvChangeTakeGoods.setOnClickListener(null);
    viewTvChangeTakeGoods = null;
    viewTvChangeName2.setOnClickListener(null);
    viewTvChangeName2 = null;
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
  }
}
