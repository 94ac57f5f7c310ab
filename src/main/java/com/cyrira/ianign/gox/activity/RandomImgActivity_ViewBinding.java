/*
 * Fills RandomImgActivity's topBar and pv by id under a root view, which by default is the
 * window's decor view, and nulls them on unbind. Calling unbind twice throws
 * IllegalStateException.
 */
package com.cyrira.ianign.gox.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixaanf.hmisoh.uau.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RandomImgActivity_ViewBinding implements Unbinder {
  private RandomImgActivity target;

  @UiThread
  public RandomImgActivity_ViewBinding(RandomImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomImgActivity_ViewBinding(RandomImgActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // pv's id is taken from the activity package's own R class and topBar's from the other one, as
    // in the field annotations.
    target.pv = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.pv, "field 'pv'", PhotoView.class);
  }

  @Override
  public void unbind() {
    RandomImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.pv = null;
  }
}
