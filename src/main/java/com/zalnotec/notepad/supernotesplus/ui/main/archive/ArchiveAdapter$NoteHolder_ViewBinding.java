/*
 * Fills a NoteHolder's nine view fields from its item view. Each lookup throws an
 * IllegalStateException naming the field if the id is missing, and each typed field goes through
 * Utils.castView. foreground and selection are kept as plain View, so a layout used for plain
 * notes must contain every one of these ids.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.archive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class ArchiveAdapter$NoteHolder_ViewBinding implements Unbinder {
  /**
   * Runs once per holder. bindViewHolder later only sets text, colors and visibility on these
   * fields and never looks views up again.
   */
  public ArchiveAdapter$NoteHolder_ViewBinding(ArchiveAdapter.NoteHolder target, View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cardViewSub = Utils.castView(Utils.findRequiredView(source, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    target.tvCreateTime = Utils.castView(Utils.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.foreground = Utils.findRequiredView(source, R.id.foreground, "field 'foreground'");
    target.imageMode = Utils.castView(Utils.findRequiredView(source, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
    target.selection = Utils.findRequiredView(source, R.id.selection, "field 'selection'");
    target.imageHasAlarm = Utils.castView(Utils.findRequiredView(source, R.id.imageHasAlarm, "field 'imageHasAlarm'"), R.id.imageHasAlarm, "field 'imageHasAlarm'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
