/*
 * Assigns ImageFrament's four view fields from its inflated layout in the constructor and nulls
 * them in unbind, which throws if the binding was already cleared. Each lookup throws when the
 * view is missing or of another type, naming the field in the message.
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

public class ImageFrament_ViewBinding implements Unbinder {
  private ImageFrament target;

  @UiThread
  public ImageFrament_ViewBinding(ImageFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibLink = Utils.findRequiredViewAsType(source, R.id.qib_link, "field 'qibLink'", QMUIAlphaImageButton.class);
    // This id comes from the R class of the com.ixaanf.hmisoh.uau package.
    target.topBar = Utils.findRequiredViewAsType(source, com.ixaanf.hmisoh.uau.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ImageFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.list1 = null;
    target.flFeed = null;
    target.qibLink = null;
    target.topBar = null;
  }
}
