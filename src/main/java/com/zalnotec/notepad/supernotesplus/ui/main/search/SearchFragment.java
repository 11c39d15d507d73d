/*
 * Shows search results on the main screen and runs bulk actions on the notes the user selects
 * among them. setupViews gets the activity-scoped MainViewModel, registers with the event bus and
 * observes LiveData from both view models with the view lifecycle owner, so each observer is
 * removed when the view is destroyed. When selection starts, showActionMode picks a set of actions
 * from the main screen's current section. Each action reads the selection through getSelectedItems
 * before handing it to SearchViewModel.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionObserver;
import actions.ItemsObserver;
import app.actions.ObserverDispatcher;
import app.actions.TaggedHandler;
import app.actions.UiEventHandler;
import adapter.SelectableAdapter;
import bus.EventBusHelper;
import app.ui.common.BaseFragment;
import util.ActionModeUtils;
import app.ThrowableConsumer;
import events.RefreshNotesEvent;
import listeners.ListObserver;
import listeners.SelectionObserver;
import listeners.VisibilityObserver;
import main.MainViewModel;
import app.model.Checklist;
import app.model.Note;
import progress.ShowLoadingConsumer;
import app.notes.jobs.NoteRepository;
import results.SearchResultsConsumer;
import search.HideLoadingAction;
import search.ReminderCallback;
import search.SearchObserver;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchViewModel;
import app.util.AndroidUtils;
import app.util.Schedulers;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.ReminderMultipleNoteDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment<SearchViewModel> implements SelectableAdapter.SelectionListener {

  @BindView(R.id.recyclerViewSearch)
  public RecyclerView recyclerViewSearch;

  @BindView(R.id.emptyView)
  public TextView emptyView;

  @BindView(R.id.loadingView)
  public View loadingView;

  /**
   * Null until assigned. While it is null, showActionMode returns early and getSelectedItems would
   * throw.
   */
  public SelectableAdapter<?, ?> adapter;
  /**
   * Scoped to the host activity, so this is the same instance that other fragments of that
   * activity receive. It is set at the start of setupViews and read by showActionMode for
   * viewType.
   */
  public MainViewModel mainViewModel;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search;
  }

  @Override
  public Class<SearchViewModel> getViewModelClass() {
    return SearchViewModel.class;
  }


  @Override
  public void setupViews(Bundle savedInstanceState) {
    // Must run first, because every observe call below on mainViewModel dereferences this field.
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    // Balanced by the unregister in onDestroyView.
    EventBusHelper.register(this);
    // Observing with getViewLifecycleOwner instead of the fragment ties each observer to this
    // view. A recreated view adds fresh observers rather than leaving old ones attached to a
    // destroyed view.
    mainViewModel.actionModeEvent.observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
    mainViewModel.searchQuery.observe(getViewLifecycleOwner(), new UiEventHandler(this));
    mainViewModel.refreshData.observe(getViewLifecycleOwner(), new TaggedHandler(this));
    viewModel.searchResults.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
    viewModel.searching.observe(getViewLifecycleOwner(), new ItemsObserver(this));
    viewModel.emptyState.observe(getViewLifecycleOwner(), new SelectionObserver(this));
    viewModel.selection.observe(getViewLifecycleOwner(), new ListObserver(this));
    viewModel.errorMessage.observe(getViewLifecycleOwner(), new VisibilityObserver(this));
    viewModel.completed.observe(getViewLifecycleOwner(), new ActionObserver(this));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventRefresh(RefreshNotesEvent event) {
    // Only sets the view model's flag, on the main thread. No search runs here, so any reload
    // happens wherever that flag is read.
    viewModel.needsRefresh = true;
  }

  @Override
  public void showSelectionCount(int selectedItemsCount, int allItemsCount) {
    // Passes both counts straight through: 2 of 7 selected becomes updateCount(2, 7).
    getActionModeView().updateCount(selectedItemsCount, allItemsCount);
  }

  @Override
  public void showActionMode() {
    // Without an adapter there is no selection to act on, so no action mode is shown.
    if (adapter == null) return;
    AndroidUtils.hideKeyboard(getActivity());
    // Each section of the main screen has its own action mode
    switch (ActionModeUtils.ordinal(mainViewModel.viewType)) {
      // The mode passed to showMode is the section ordinal plus one: ordinal 3 gives mode 4, down
      // to ordinal 0 giving mode 1. An ordinal outside 0 to 3 matches no case, and nothing is
      // shown.
      case 3:
        getActionModeView().showMode(4,
                                     new ActionModeView.NoteActions() {
                                       @Override
                                       public void archive() {
                                         // Null means the user has already been told that nothing
                                         // is selected, so the action stops here.
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         // archive passes 1 and delete passes 2 to moveNotes. The
                                         // other sections pass 0 from restore and unarchive, and 2
                                         // from delete.
                                         viewModel.moveNotes(items, 1);
                                       }

                                       @Override
                                       public void delete() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         viewModel.moveNotes(items, 2);
                                       }
                                     });
        break;
      case 2:
        getActionModeView().showMode(3,
                                     new ActionModeView.TrashActions() {
                                       @Override
                                       public void restore() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         viewModel.moveNotes(items, 0);
                                       }

                                       @Override
                                       public void delete() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         // Unlike the other deletes, this one calls the repository
                                         // directly instead of moveNotes. It then re-runs the
                                         // current query and searchType so the results are
                                         // reloaded after the deletion.
                                         SearchViewModel searchViewModel = SearchFragment.this.viewModel;
                                         // Both casts assume repository is a NoteRepository; any
                                         // other type throws ClassCastException here.
                                         Completable deletion = ((NoteRepository) searchViewModel.repository).deleteForever(items);
                                         Observable<List<Object>> search = ((NoteRepository) searchViewModel.repository)
                                             .searchNotes(searchViewModel.query, searchViewModel.searchType);
                                         // andThen starts the search only after the deletion
                                         // completes; if the deletion fails, the search never runs
                                         // and the error goes to the error consumer. subscribeOn
                                         // moves both steps onto the IO scheduler, and results
                                         // come back on the main scheduler. doOnSubscribe sits
                                         // below subscribeOn, so the loading state is set on the
                                         // thread that calls subscribe. doFinally clears it on
                                         // success, error or disposal.
                                         Observable<List<Object>> request = deletion.andThen(search).subscribeOn(Schedulers.ioScheduler)
                                             .observeOn(Schedulers.mainScheduler)
                                             .doOnSubscribe(new ShowLoadingConsumer(searchViewModel))
                                             .doFinally(new HideLoadingAction(searchViewModel));
                                         // Results go to SearchResultsConsumer, and errors go only
                                         // to PRINT_STACK_TRACE.
                                         Disposable observer = request.subscribe(new SearchResultsConsumer(searchViewModel),
                                                                        ThrowableConsumer.PRINT_STACK_TRACE);
                                         // Held in the view model's disposables, so the view model
                                         // owns the running request rather than this view.
                                         searchViewModel.disposables.add(observer);
                                       }
                                     });
        break;
      case 1:
        getActionModeView().showMode(2,
                                     new ActionModeView.ArchiveActions() {
                                       @Override
                                       public void unarchive() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         viewModel.moveNotes(items, 0);
                                       }

                                       @Override
                                       public void delete() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         viewModel.moveNotes(items, 2);
                                       }
                                     });
        break;
      case 0:
        getActionModeView().showMode(1,
                                     new ActionModeView.ReminderActions() {
                                       @Override
                                       public void edit() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         // ReminderCallback receives the same list that was
                                         // captured when edit was tapped, so the dialog acts on
                                         // exactly those items.
                                         new ReminderMultipleNoteDialog(getContext(),
                                                                        new ReminderCallback(SearchFragment.this, items)).show();
                                       }

                                       @Override
                                       public void delete() {
                                         final List items = getSelectedItems(SearchFragment.this);
                                         if (items == null) return;
                                         viewModel.moveNotes(items, 2);
                                       }
                                     });
        break;
    }
  }

  /** Returns the selected items, or null after telling the user that nothing is selected. */
  public static List getSelectedItems(SearchFragment fragment) {
    // Reads fragment.adapter without a null check, so the adapter must be set before any action
    // runs. An empty selection shows the error_edit_empty toast and yields null, which every
    // caller above treats as a signal to stop.
    List items = fragment.adapter.getSelectedItems();
    if (items.isEmpty()) {
      Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_edit_empty), Toast.LENGTH_SHORT)
           .show();
      return null;
    }
    return items;
  }

  @Override
  public void onDestroyView() {
    // Unregistering before super stops events from reaching eventRefresh once the view is gone.
    EventBusHelper.unregister(this);
    super.onDestroyView();
  }

  public final ActionModeView getActionModeView() {
    // Assumes the host is MainActivity: any other host throws ClassCastException. A detached
    // fragment gets null from getActivity and throws NullPointerException.
    return ((MainActivity) this.getActivity()).actionModeView;
  }

  public final void openNote(Object o) {
    // Note is tested before Checklist. Any other object, including null, opens nothing.
    if (o instanceof Note) {
      AddNoteActivity.start(getContext(), (Note) o);
    } else if (o instanceof Checklist) {
      AddCheckListActivity.start(getContext(), (Checklist) o);
    }
  }

  public static final int STATE_DEFAULT = 0;
}
