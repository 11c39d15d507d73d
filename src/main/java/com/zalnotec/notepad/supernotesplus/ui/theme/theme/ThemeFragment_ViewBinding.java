package com.zalnotec.notepad.supernotesplus.ui.theme.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class ThemeFragment_ViewBinding implements Unbinder {
  /**
   * fragment_theme must contain a RecyclerView with this id. Otherwise binding throws.
   */
  public ThemeFragment_ViewBinding(ThemeFragment target, View view) {
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
