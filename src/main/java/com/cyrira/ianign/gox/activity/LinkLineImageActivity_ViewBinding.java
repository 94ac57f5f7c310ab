/*
 * Looks up the four views LinkLineImageActivity binds, assigns them to its fields, and nulls the
 * same four fields on unbind. The bannerView id comes from the com.ixaanf.hmisoh.uau resource
 * class, while the other three come from this package's R, matching the activity's annotations.
 */
package com.cyrira.ianign.gox.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.view.LinkLine.LinkLineView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LinkLineImageActivity_ViewBinding implements Unbinder {
  private LinkLineImageActivity target;

  @UiThread
  public LinkLineImageActivity_ViewBinding(LinkLineImageActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkLineImageActivity_ViewBinding(LinkLineImageActivity target, View source) {
    this.target = target;

    target.linkLineView = Utils.findRequiredViewAsType(source, R.id.link_line_view, "field 'linkLineView'", LinkLineView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.ixaanf.hmisoh.uau.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    LinkLineImageActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkLineView = null;
    target.bannerView = null;
    target.tvResult = null;
    target.topbar = null;
  }
}
