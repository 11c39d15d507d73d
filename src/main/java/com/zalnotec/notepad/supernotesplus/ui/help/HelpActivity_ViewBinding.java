/*
 * Connects HelpActivity to its inflated layout. The constructor looks up the recycler view and
 * both buttons in source, and a missing id throws at once. It stores the list in the activity and
 * routes both buttons to onViewClicked, which tells them apart by view id.
 */
package com.zalnotec.notepad.supernotesplus.ui.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {

  public View buttonBackView;
  public View buttonSendView;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    View view;
    // castView throws if the found view is not a RecyclerView, and the message names the field.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
    buttonBackView = view;
    // The debouncing listener drops a quick second tap, so the activity does not finish twice or
    // open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSend, "method 'onViewClicked'");
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
