/*
 * Connects DrawFrament's annotated view fields to views found in its inflated layout, and detaches
 * them again. The constructor looks up each view by id and assigns it straight into the fragment's
 * fields. unbind nulls them and may run only once, since a second call throws.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DrawFrament_ViewBinding implements Unbinder {
  private DrawFrament target;

  @UiThread
  public DrawFrament_ViewBinding(DrawFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.qibDraw = Utils.findRequiredViewAsType(source, R.id.qib_draw, "field 'qibDraw'", QMUIAlphaImageButton.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // topBar's id comes from the R class of the com.ixaanf.hmisoh.uau package, not this app's R.
    // If the view is missing, the lookup throws with the field named in the message.
    target.topBar = Utils.findRequiredViewAsType(source, com.ixaanf.hmisoh.uau.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    DrawFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.list1 = null;
    target.qibDraw = null;
    target.flFeed = null;
    target.topBar = null;
  }
}
