/*
 * Binds each view of a trash checklist card into a TrashAdapter.CheckListHolder. Every view except
 * recyclerViewContent goes through findRequiredView, which throws when the id is absent from the
 * layout. The quoted field names only feed those error messages.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.notepad.supernotesplus.R;

public class TrashAdapter$CheckListHolder_ViewBinding implements Unbinder {
  public TrashAdapter$CheckListHolder_ViewBinding(TrashAdapter.CheckListHolder target,
      View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cardViewSub = Utils.castView(Utils.findRequiredView(source, R.id.cardViewSub, "field 'cardViewSub'"), R.id.cardViewSub, "field 'cardViewSub'", CardView.class);
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    target.tvCreateTime = Utils.castView(Utils.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.foreground = Utils.findRequiredView(source, R.id.foreground, "field 'foreground'");
    target.imageMode = Utils.castView(Utils.findRequiredView(source, R.id.imageMode, "field 'imageMode'"), R.id.imageMode, "field 'imageMode'", ImageView.class);
    target.selection = Utils.findRequiredView(source, R.id.selection, "field 'selection'");
    // Looked up with plain findViewById, so a layout without this id leaves the field null instead
    // of failing. This matches the @Nullable field and the null check in
    // TrashAdapter.bindViewHolder before an adapter is set.
    target.recyclerViewContent = Utils.castView(source.findViewById(R.id.recyclerViewContent), R.id.recyclerViewContent, "field 'recyclerViewContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
