/*
 * Binds MakeFrament's list1 and flFeed to views in its layout in the constructor, and nulls them
 * in unbind. A missing view makes the constructor throw, and a second unbind throws because target
 * is already null.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;

public class MakeFrament_ViewBinding implements Unbinder {
  private MakeFrament target;

  @UiThread
  public MakeFrament_ViewBinding(MakeFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    // flFeed is the container the fragment passes to showFeedAd.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MakeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.flFeed = null;
  }
}
