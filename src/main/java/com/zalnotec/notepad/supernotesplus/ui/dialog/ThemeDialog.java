/*
 * Lets the user pick a note colour from NoteColorPalette, shown in a RecyclerView with a check
 * mark on the selected entry. The constructor seeds the adapter with the note's current colour
 * index, and OK reports the adapter's selectedPosition to the NoteSettingListener passed in. The
 * selection lives only in the adapter; what item clicks do with it is left to ItemClickListener.
 */
package com.zalnotec.notepad.supernotesplus.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import actions.ItemClickListener;
import app.ui.common.BaseDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteColorPalette;

import java.util.Arrays;
import java.util.List;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

public class ThemeDialog extends BaseDialog {
    public Adapter adapter;
    public SettingNoteDialog.NoteSettingListener listener;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ThemeDialog(Context context, int selectedColor, SettingNoteDialog.NoteSettingListener listener) {
        super(context);
        this.listener = listener;
        // Creates the adapter only if none exists yet, so selectedPosition can be set right after
        // without a null adapter.
        if (adapter == null) initViews();
        // The colour index doubles as a list position in values() order, so index 2 checks the
        // third palette entry.
        adapter.selectedPosition = selectedColor;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_theme;
    }

    @Override
    public void initViews() {
        adapter = new Adapter(getContext(), Arrays.asList(NoteColorPalette.values()));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.buttonOk)
    public void onViewClicked() {
        dismiss();
        // Dismisses first, then reports. Without a listener or adapter the dialog just closes.
        if (listener != null && adapter != null) {
            listener.onColorSelected(adapter.selectedPosition);
        }
    }

    public static class Adapter extends BaseAdapter {
        public int selectedPosition = 0;

        public Adapter(Context context, List<NoteColorPalette> items) {
            super(context, items, null);
        }

        @Override
        public void bindViewHolder(BaseViewHolder baseHolder, int position, Object item) {
            ViewHolder holder = (ViewHolder) baseHolder;
            NoteColorPalette color = (NoteColorPalette) item;
            holder.card.setCardBackgroundColor(color.backgroundColor);
            // Only the row whose position equals selectedPosition shows cardCheck. Recycled rows
            // must reset it, hence GONE in every other case.
            holder.cardCheck.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }

        @Override
        public BaseViewHolder createViewHolder(View view, int viewType) {
            return new ViewHolder(view);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_theme_note;
        }

        @Override
        public void setupClickListeners(BaseViewHolder baseHolder) {
            ViewHolder holder = (ViewHolder) baseHolder;
            // Click handling for each row is handed to an ItemClickListener built from this
            // adapter and the holder.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }

        public static class ViewHolder extends BaseViewHolder {
            @BindView(R.id.card)
            public CardView card;
            @BindView(R.id.cardCheck)
            public View cardCheck;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
