/*
 * Assigns ManyFrament's rv1, topBar and flFeed from its inflated layout in the constructor, and
 * sets them back to null in unbind. Each lookup throws if its view is missing, naming the field,
 * and topBar's id comes from the com.ixaanf.hmisoh.uau R class. unbind checks target first, so
 * calling it twice throws.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManyFrament_ViewBinding implements Unbinder {
  private ManyFrament target;

  @UiThread
  public ManyFrament_ViewBinding(ManyFrament target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.ixaanf.hmisoh.uau.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ManyFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields is what lets the null check above catch a repeated call.
    this.target = null;

    target.rv1 = null;
    target.topBar = null;
    target.flFeed = null;
  }
}
