/*
 * Binds AnaActivity's top bar, list and first banner container from a view tree, and clears them
 * again on unbind, in the ButterKnife binding form.
 */
package com.cyrira.ianign.gox.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixaanf.hmisoh.uau.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AnaActivity_ViewBinding implements Unbinder {
    private AnaActivity target;

    @UiThread
    public AnaActivity_ViewBinding(AnaActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnaActivity_ViewBinding(AnaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails at bind time.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, com.cyrira.ianign.gox.R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnaActivity target = this.target;
        // A second unbind call throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.list1 = null;
        target.bannerView = null;
    }
}
