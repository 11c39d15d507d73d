/*
 * Starts a drag of a checklist row as soon as a finger goes down on the view this listener is
 * attached to, by passing the row's holder to the adapter listener's onStartDrag.
 */
package app.actions;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;

import adapter.BaseAdapter;

import java.util.Objects;

public final class CheckListTouchListener implements View.OnTouchListener {
  public final CheckListAdapter adapter;
  public final CheckListAdapter.ViewHolder viewHolder;

  public CheckListTouchListener(CheckListAdapter adapter, CheckListAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    BaseAdapter adapter = this.adapter;
    CheckListAdapter.ViewHolder holder = this.viewHolder;
    Objects.requireNonNull(adapter);
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      ((CheckListAdapter.ItemActionListener) adapter.listener).onStartDrag(holder);
    }
    // Returning false leaves the event unconsumed, so the view still runs its own touch handling
    // after the drag starts.
    return false;
  }
}
