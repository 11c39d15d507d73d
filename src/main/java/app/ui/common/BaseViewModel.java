package app.ui.common;

import androidx.lifecycle.ViewModel;

import app.notes.jobs.NoteDataSource;
import app.util.PreferencesManager;

import com.zalnotec.notepad.supernotesplus.App;

import disposable.DisposableHolder;

public class BaseViewModel extends ViewModel {

    public PreferencesManager prefs;
    public NoteDataSource repository;
    public DisposableHolder disposables;

    /**
     * repository holds whatever App.dataSource referred to at construction, null included.
     */
    public BaseViewModel() {
        this.disposables = new DisposableHolder(0);
        this.prefs = PreferencesManager.getDefaultInstance();
        this.repository = App.dataSource;
    }

    @Override
    public void onCleared() {
        // Disposes every subscription held when the owning screen is gone for good.
        disposables.clear();
    }

}
