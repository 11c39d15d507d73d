/*
 * Connects the preview layout to PreviewThemeActivity. It assigns the background image and the
 * sample list to the activity's fields, routes clicks on both buttons to onViewClicked, and
 * forwards touches on the overlay frame to onTouch.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.preview;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class PreviewThemeActivity_ViewBinding implements Unbinder {
  /**
   * The bound views are kept in fields alongside the listeners attached to them.
   */
  public View buttonCloseView;

  public View buttonAcceptView;

  public View frameTouchView;

  public PreviewThemeActivity_ViewBinding(final PreviewThemeActivity target, View view) {
    target.mainBackground = Utils.castView(Utils.findRequiredView(view, R.id.mainBackground, "field 'mainBackground'"), R.id.mainBackground, "field 'mainBackground'", AppCompatImageView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    buttonCloseView = Utils.findRequiredView(view, R.id.buttonClose, "method 'onViewClicked'");
    // The debouncing listener ignores a click that follows another too closely, so accept cannot
    // run twice from a double tap.
    buttonCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    buttonAcceptView = Utils.findRequiredView(view, R.id.buttonAccept, "method 'onViewClicked'");
    buttonAcceptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    frameTouchView = Utils.findRequiredView(view, R.id.frameTouch, "method 'onTouch'");
    frameTouchView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Only the event is passed on; the activity's return value decides whether the touch is
        // consumed.
        return target.onTouch(event);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
