/*
 * Fills a help row's holder with its title, expand icon and answer views from source. Each lookup
 * must find the id and match its type, otherwise an exception naming the field is thrown, so every
 * row layout needs all three ids before bindViewHolder uses them.
 */
package com.zalnotec.notepad.supernotesplus.ui.help;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {

  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageExpand = Utils.castView(Utils.findRequiredView(source, R.id.imageExpand, "field 'imageExpand'"), R.id.imageExpand, "field 'imageExpand'", AppCompatImageView.class);
    target.tvAnswers = Utils.castView(Utils.findRequiredView(source, R.id.tvAnswers, "field 'tvAnswers'"), R.id.tvAnswers, "field 'tvAnswers'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
