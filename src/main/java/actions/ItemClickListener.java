package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.notepad.supernotesplus.ui.dialog.ThemeDialog;

/**
 * A tap on a colour swatch of ThemeDialog selects that swatch; the check mark moves to it.
 */
public class ItemClickListener implements View.OnClickListener {
    public final ThemeDialog.Adapter adapter;
    public final ThemeDialog.Adapter.ViewHolder holder;

    public ItemClickListener(ThemeDialog.Adapter adapter, ThemeDialog.Adapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
