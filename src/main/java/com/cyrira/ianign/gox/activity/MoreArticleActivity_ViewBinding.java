/*
 * Fills the activity's bound view fields by looking up each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Every
 * lookup is required, so a layout without one of these ids fails at bind time. unbind may run only
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.cyrira.ianign.gox.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixaanf.hmisoh.uau.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreArticleActivity_ViewBinding implements Unbinder {
  private MoreArticleActivity target;

  @UiThread
  public MoreArticleActivity_ViewBinding(MoreArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // list1's id comes from a different R class than the other two, matching the field's
    // annotation in the activity.
    target.list1 = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoreArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
    target.bannerView = null;
  }
}
