/*
 * Connects ComicFrament to its layout. The constructor assigns the four view fields by id and
 * type. It then finds the previous, next and more buttons and gives each a
 * DebouncingOnClickListener that forwards the click to target.onClick. Each button is also kept in
 * a field of this binding, so unbind can remove its listener as well as null out the fragment's
 * fields. A second unbind throws because the target is already cleared.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.view.RecyclerCoverFlow;

public class ComicFrament_ViewBinding implements Unbinder {
  private ComicFrament target;

  private View prePageView;

  private View nextPageView;

  private View morePageView;

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public ComicFrament_ViewBinding(final ComicFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.rcf = Utils.findRequiredViewAsType(source, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // The same local variable is reused for each button. The copy kept in the field is what unbind
    // uses later.
    view = Utils.findRequiredView(source, R.id.qib_pre, "method 'onClick'");
    prePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_next, "method 'onClick'");
    nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
    morePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComicFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.list2 = null;
    target.rcf = null;
    target.flFeed = null;

    // Removing each listener drops the reference that the listener holds to the fragment, and then
    // the button reference is cleared too.
    prePageView.setOnClickListener(null);
    prePageView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    morePageView.setOnClickListener(null);
    morePageView = null;
  }
}
