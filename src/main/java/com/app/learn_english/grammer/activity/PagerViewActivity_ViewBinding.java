/*
 * Connects PagerViewActivity to its layout: the constructor finds the scroll view, both navigation
 * text views and the ad container by id, and routes clicks on the two text views to onClickButton.
 * unbind reverses this by clearing the fields and the click listeners, and it throws if called a
 * second time.
 */
package com.app.learn_english.grammer.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.learn_english.grammer.R;

public class PagerViewActivity_ViewBinding implements Unbinder {
  private PagerViewActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvPreviousView;

  private View tvNextView;

  public PagerViewActivity_ViewBinding(PagerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PagerViewActivity_ViewBinding(PagerViewActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The lookup throws if the layout lacks the id, so every listed view must exist in
    // activity_pager_view.
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tv_previous' and method 'onClickButton'");
    target.tv_previous = Utils.castView(view, R.id.tv_previous, "field 'tv_previous'", AppCompatTextView.class);
    tvPreviousView = view;
    // Both text views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickButton'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", AppCompatTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.rl_adview = Utils.findRequiredViewAsType(source, R.id.rl_adview, "field 'rl_adview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PagerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tv_previous = null;
    target.tv_next = null;
    target.rl_adview = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
