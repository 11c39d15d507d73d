/*
 * Observer that fills the background list from a pair holding the paths and the index to mark. It
 * is also the item listener of the adapter it builds, so one object both shows the list and reacts
 * to taps on it.
 */
package observers;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import adapter.BaseAdapter;
import adapter.ItemClickListener;

import bus.EventBusHelper;

import com.zalnotec.notepad.supernotesplus.ui.theme.background.BackgroundFragment;

import events.BackgroundChangeEvent;

import java.util.List;

import app.util.PreferencesManager;

/**
 * Lists the backgrounds in the background tab, with the saved one marked. A tap on a row saves
 * that background under "prefBackground", tells the main screen, and moves the mark to it.
 */
public final class BackgroundListObserver implements Observer<Pair<List<String>, Integer>>, ItemClickListener<Object> {
    public final BackgroundFragment fragment;

    public BackgroundListObserver(BackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<List<String>, Integer> backgrounds) {
        // A new adapter is built on each emission, with this object as its click listener. It
        // replaces any earlier adapter and that adapter's mark.
        BackgroundFragment.Adapter adapter = new BackgroundFragment.Adapter(fragment.getContext(), backgrounds.first, this);
        // The mark is kept as a single position taken from backgrounds.second, so 2 marks the
        // third path.
        adapter.selectedPositions.clear();
        adapter.selectedPositions.add(backgrounds.second);
        fragment.recyclerView.setAdapter(adapter);
        // The loading overlay is hidden only after a list has arrived.
        fragment.flLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseAdapter<?, ?> adapter, int position, Object item) {
        String background = (String) item;
        // The choice is saved before the event is posted, so any reader of the preference already
        // sees the new value.
        PreferencesManager.getDefaultInstance().setValue("prefBackground", background);
        EventBusHelper.post(new BackgroundChangeEvent(background));
        BackgroundFragment.Adapter backgroundAdapter = (BackgroundFragment.Adapter) adapter;
        backgroundAdapter.selectedPositions.clear();
        backgroundAdapter.selectedPositions.add(position);
        // All rows are redrawn so the old mark is cleared and the new one drawn.
        backgroundAdapter.notifyDataSetChanged();
    }
}
