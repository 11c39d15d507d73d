/*
 * Shows every NoteTheme as a coloured, selectable card and preselects the one stored in
 * preferences. setupViews observes the view model's themes with an EventCallback tied to this
 * fragment before publishing a value. It then reads the stored style id under prefThemeId, finds
 * that id's position in enum order and posts the full list with that index as a Pair. The nested
 * Adapter fills each card with its theme's colour and shows a check on selected positions.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.theme;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;

import app.ui.common.BaseFragment;
import app.ui.common.EventCallback;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import themes.ThemeViewModel;

public class ThemeFragment extends BaseFragment<ThemeViewModel> {
    public static final int NONE;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public static class Adapter extends SelectableAdapter {

        public Adapter(Context context, List entities, ItemClickListener itemClickListener) {
            super(context, entities, itemClickListener);
        }

        @Override
        public BaseViewHolder createViewHolder(View view, int viewType) {
            return new ViewHolder(view);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_theme;
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, int pos, Object item, SelectableAdapter.Mode callback) {
            ViewHolder itemHolder = (ViewHolder) holder;
            NoteTheme theme = (NoteTheme) item;

            // Only the colour is shown; the card carries no name or other preview.
            itemHolder.cardView.setCardBackgroundColor(theme.color);

            // A position in the inherited selection set shows the check; other positions hide it.
            itemHolder.imageCheck.setVisibility(selectedPositions.contains(pos) ? View.VISIBLE : View.GONE);
        }

        public static class ViewHolder extends BaseViewHolder {
            @BindView(R.id.card)
            public CardView cardView;
            @BindView(R.id.imageCheck)
            public View imageCheck;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    public Class<ThemeViewModel> getViewModelClass() {
        return ThemeViewModel.class;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        viewModel.themes.observe(getViewLifecycleOwner(), new EventCallback(this));

        ThemeViewModel model = viewModel;
        Objects.requireNonNull(model);
        List themes = Arrays.asList(NoteTheme.values());
        // Without a stored value, the default theme's style id is used.
        int currentThemeId = model.prefs.getValue("prefThemeId", Integer.class,
                NoteTheme.DEFAULT.styleResId).intValue();
        // Position of the stored theme, first one if it is not found
        int selectedIndex = 0;
        // For example, if the stored id matches the third enum constant, selectedIndex becomes 2;
        // an id matching no constant leaves 0, so the first theme is shown as chosen.
        for (int index = 0; index < themes.size(); index++) {
            if (((NoteTheme) themes.get(index)).styleResId == currentThemeId) {
                selectedIndex = index;
                break;
            }
        }
        // The index refers to the list in the same pair, and both follow NoteTheme.values() order.
        model.themes.setValue(new Pair<>(themes, selectedIndex));
    }
}
