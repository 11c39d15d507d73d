package com.zalnotec.notepad.supernotesplus.ui.main.search;

import androidx.lifecycle.MutableLiveData;

import app.notes.jobs.NoteRepository;
import app.actions.StackTraceConsumer;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import bus.EventBusHelper;


import events.RefreshNotesEvent;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import livedata.EventLiveData;
import progress.ShowLoadingConsumer;
import results.SearchResultsConsumer;
import search.HideLoadingAction;

/**
 * Searches the notes of the section shown and acts on the selected results.
 */
public class SearchViewModel extends BaseViewModel {
    /** The result list. */
    public MutableLiveData<List> searchResults = new MutableLiveData<>();
    /** True while a search runs. */
    public MutableLiveData<Boolean> searching = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<Boolean> selection = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** An action on the selected results is done. */
    public EventLiveData<Void> completed = new EventLiveData<>();
    public boolean needsRefresh;
    /** The last search. */
    public String query;
    public int searchType;

    public void search(String query, int searchType) {
        this.query = query;
        this.searchType = searchType;
        needsRefresh = false;
        Disposable disposable = ((NoteRepository) repository).searchNotes(query, searchType)
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(list -> searchResults.setValue(list), StackTraceConsumer.PRINTER);
        disposables.add(disposable);
    }

    /** Gives the notes a status (0 notes, 1 archive, 2 trash), then searches again. */
    public void moveNotes(List items, int status) {
        searchAfter(((NoteRepository) repository).updateStatus(items, status));
    }

    /** Sets the reminder time of the notes (0 removes it), then searches again. */
    public void setReminder(List items, long time) {
        searchAfter(((NoteRepository) repository).setReminder(items, time));
    }

    public void searchAfter(Completable action) {
        Disposable disposable = action.andThen(((NoteRepository) repository).searchNotes(query, searchType))
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .doOnNext(list -> EventBusHelper.post(new RefreshNotesEvent()))
                .subscribe(new SearchResultsConsumer(this), StackTraceConsumer.PRINTER);
        disposables.add(disposable);
    }
}
