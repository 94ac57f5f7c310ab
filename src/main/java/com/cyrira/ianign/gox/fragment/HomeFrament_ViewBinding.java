/*
 * Wires HomeFrament to its layout. It assigns list1 from the inflated view and gives each of the
 * five buttons a click listener that forwards to HomeFrament.onClick. Each button view is kept in
 * its own field so unbind can remove its listener. unbind nulls the fragment's field and the
 * button references, and throws if called a second time.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrira.ianign.gox.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View vidButton;
  private View picButton;
  private View gifButton;
  private View headButton;
  private View memeButton;

  @UiThread
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    // One local view is reused for each button lookup. A missing id throws, and the message names
    // onClick as the method that needed it.
    View view;
    view = Utils.findRequiredView(source, R.id.vid, "method 'onClick'");
    vidButton = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so rapid taps do
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic, "method 'onClick'");
    picButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gif, "method 'onClick'");
    gifButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.meme, "method 'onClick'");
    memeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the released fragment.
    vidButton.setOnClickListener(null);
    vidButton = null;
    picButton.setOnClickListener(null);
    picButton = null;
    gifButton.setOnClickListener(null);
    gifButton = null;
    headButton.setOnClickListener(null);
    headButton = null;
    memeButton.setOnClickListener(null);
    memeButton = null;
  }
}
