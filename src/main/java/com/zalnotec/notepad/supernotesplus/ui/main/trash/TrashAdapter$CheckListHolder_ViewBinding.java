package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

public class TrashAdapter$CheckListHolder_ViewBinding implements Unbinder {
  public TrashAdapter$CheckListHolder_ViewBinding(TrashAdapter.CheckListHolder target,
      View source) {
    // The fields typed as TextView, CardView or ImageView pass their class. foreground and
    // selection are plain Views and do not.
    target.tvTitle = h2.c_2.a(h2.c_2.b(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = h2.c_2.a(h2.c_2.b(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cardViewSub = h2.c_2.a(h2.c_2.b(source, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
    target.cardView = h2.c_2.a(h2.c_2.b(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    target.tvCreateTime = h2.c_2.a(h2.c_2.b(source, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.foreground = h2.c_2.b(source, R.id.foreground, "field 'foreground'");
    target.imageMode = h2.c_2.a(h2.c_2.b(source, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
    target.selection = h2.c_2.b(source, R.id.selection, "field 'selection'");
    // Unlike the other fields, this one is found with findViewById directly, matching its
    // @Nullable field.
    target.recyclerViewContent = h2.c_2.a(source.findViewById(R.id.recyclerViewContent), R.id.recyclerViewContent, "field 'recyclerViewContent'", RecyclerView.class);
  }
}
