/*
 * Base view model that gives each subclass the default preferences, the shared App.dataSource
 * repository and one CompositeDisposable; onCleared clears that container.
 */
package app.ui.common;

import androidx.lifecycle.ViewModel;

import app.notes.jobs.NoteDataSource;
import app.util.PreferencesManager;

import com.zalnotec.notepad.supernotesplus.App;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    public PreferencesManager prefs;
    public NoteDataSource repository;
    public CompositeDisposable disposables;

    public BaseViewModel() {
        this.disposables = new CompositeDisposable();
        this.prefs = PreferencesManager.getDefaultInstance();
        this.repository = App.dataSource;
    }

    @Override
    public void onCleared() {
        // clear() disposes every subscription added so far, and the container can still take new
        // ones afterwards.
        disposables.clear();
    }

}
