/*
 * Connects DiyFrament's top bar, its two lists and its make button to views in the inflated
 * layout. Each one is found by id and checked against the field's type. unbind nulls the four
 * fields and forgets the target, and a second unbind throws IllegalStateException.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixaanf.hmisoh.uau.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Imports com.ixaanf.hmisoh.uau.R for topBar. The other ids name com.cyrira.ianign.gox.R in full.
 */
public class DiyFrament_ViewBinding implements Unbinder {
  private DiyFrament target;

  public DiyFrament_ViewBinding(DiyFrament target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.qibMake = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.qib_make, "field 'qibMake'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    DiyFrament target = this.target;
    // The target is cleared on the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv1 = null;
    target.rv2 = null;
    target.qibMake = null;
  }
}
