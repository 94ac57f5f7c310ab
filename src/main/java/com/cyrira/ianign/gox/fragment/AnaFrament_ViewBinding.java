/*
 * Connects AnaFrament's annotated fields to views in the inflated layout. The constructor looks up
 * each id in the source view and assigns it, checked against the field's type. unbind clears those
 * fields again and forgets the target. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;

public class AnaFrament_ViewBinding implements Unbinder {
  private AnaFrament target;

  public AnaFrament_ViewBinding(AnaFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnaFrament target = this.target;
    // target becomes null after the first unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.title = null;
    target.flFeed = null;
    target.btnList = null;
  }
}
