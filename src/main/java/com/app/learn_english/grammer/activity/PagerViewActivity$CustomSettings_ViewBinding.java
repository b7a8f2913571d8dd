/*
 * Connects the font-size dialog to its layout: the constructor looks up the range seek bar by id
 * and stores it on the dialog, and unbind clears that reference, after which a second unbind
 * throws.
 */
package com.app.learn_english.grammer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.learn_english.grammer.R;
import com.mohammedalaa.seekbar.RangeSeekBarView;

public class PagerViewActivity$CustomSettings_ViewBinding implements Unbinder {
  private PagerViewActivity.CustomSettings target;

  public PagerViewActivity$CustomSettings_ViewBinding(PagerViewActivity.CustomSettings target) {
    // Searches the dialog window's whole view tree, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public PagerViewActivity$CustomSettings_ViewBinding(PagerViewActivity.CustomSettings target,
      View source) {
    this.target = target;

    target.range_seekbar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'range_seekbar'", RangeSeekBarView.class);
  }

  @Override
  public void unbind() {
    PagerViewActivity.CustomSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.range_seekbar = null;
  }
}
