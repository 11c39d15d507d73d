/*
 * Hosts the notes list screen. It shares MainViewModel with its activity, owns a NotesViewModel,
 * attaches LiveData observers for view mode, refresh, loading, the note list, removals and
 * add-note requests, and then starts the first load. The floating menu's three buttons open the
 * note editor, the check-list editor or a quick-add dialog. A RefreshNotesEvent from the event bus
 * only marks the view model as needing a refresh.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.AddNoteNowDialog;
import com.github.clans.fab.FloatingActionMenu;

import actions.ActionObserver;
import app.actions.TaggedHandler;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;
import events.RefreshNotesEvent;
import app.ui.common.BaseFragment;
import app.ui.common.EventCallback;
import app.ui.common.ForwardingCallback;
import bus.EventBusHelper;
import main.MainViewModel;
import notes.NotesViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment
  extends BaseFragment<NotesViewModel> {
  public static final int defaultIndex = 0;
  @BindView(R.id.emptyView)
  public View emptyView;
  @BindView(R.id.fabMenu)
  public FloatingActionMenu fabMenu;
  @BindView(R.id.loadingView)
  public View loadingView;
  @BindView(R.id.recyclerViewNote)
  public RecyclerView recyclerViewNote;
  public NoteAdapter noteAdapter;

  public ItemTouchHelper itemTouchHelper;
  public MainViewModel mainViewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_note;
  }

  @Override
  public Class<NotesViewModel> getViewModelClass() {
    return NotesViewModel.class;
  }


  @Override
  public void setupViews(Bundle savedInstanceState) {
    // Scoped to the activity, so every fragment of that activity gets the same MainViewModel
    // instance.
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    // Paired with the unregister in onDestroy, not with a view callback, so events can still
    // arrive after the view is gone.
    EventBusHelper.register(this);

    // Observers follow the view lifecycle, so they stop with the view and are attached again each
    // time setupViews runs.
    mainViewModel.viewMode.observe(getViewLifecycleOwner(), new ActionObserver(this));
    mainViewModel.refreshData.observe(getViewLifecycleOwner(), new ForwardingCallback(this));

    viewModel.loading.observe(getViewLifecycleOwner(), new EventCallback(this));
    viewModel.notes.observe(getViewLifecycleOwner(), new TaggedObserver(this));
    viewModel.removedEvent.observe(getViewLifecycleOwner(), new UiEventHandler(this));

    mainViewModel.addNoteEvent.observe(getViewLifecycleOwner(), new TaggedHandler(this));

    // Runs after the observers are attached, so the loading state and the resulting notes reach
    // them.
    viewModel.loadNotes();
  }

  @OnClick
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.buttonAddNote:
        // The menu is closed with animation before the editor opens.
        fabMenu.close(true);
        this.getContext().startActivity(new Intent(this.getContext(), AddNoteActivity.class));
        break;
      case R.id.buttonAddCheckList:
        fabMenu.close(true);
        this.getContext().startActivity(new Intent(this.getContext(), AddCheckListActivity.class));
        break;
      // Unlike the other two buttons, this one opens its dialog without closing the menu.
      case R.id.buttonAddNow:
        AddNoteNowDialog addNoteNowDialog = new AddNoteNowDialog(this
                .getContext());
        addNoteNowDialog.show();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventRefreshNotes(RefreshNotesEvent event) {
    // Only sets the flag; nothing here reloads the notes.
    viewModel.needsRefresh = true;
  }

  @Override
  public void onDestroy() {
    EventBusHelper.unregister(this);
    super.onDestroy();
  }
}
