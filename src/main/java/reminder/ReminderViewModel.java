package reminder;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.MultiConsumer;
import app.actions.CampaignResultConsumer;
import app.actions.ContentRefreshRunnable;
import app.actions.PrintErrorLogger;
import app.actions.ResultDispatchConsumer;
import app.actions.StateUpdateRunnable;
import app.notes.jobs.NoteRepository;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import livedata.EventLiveData;

/**
 * State of the reminder list: the notes with a reminder under the "Upcoming" and "Other" titles, a
 * loading flag, and the events that follow a change of the selected notes' reminder.
 */
public class ReminderViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    /** Section titles and notes, in list order. */
    public MutableLiveData<List<Object>> reminders = new MutableLiveData<>();

    /** The reminder of the selected notes was set or removed. */
    public EventLiveData<Void> reminderChanged = new EventLiveData<>();

    public EventLiveData<Void> actionData = new EventLiveData<>();
    public EventLiveData<Void> emptyData = new EventLiveData<>();

    /** Set when the notes changed elsewhere; the next refresh() reloads the list. */
    public boolean needsRefresh = false;

    public void loadData() {
        Disposable disposable = ((NoteRepository) repository).getReminders()
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new MultiConsumer(this)).doFinally(new StateUpdateRunnable(this))
                .subscribe(new ResultDispatchConsumer(this), PrintErrorLogger.THIRD);
        disposables.add(disposable);
    }

    public void refresh() {
        if (needsRefresh) {
            needsRefresh = false;
            loadData();
        }
    }

    /** pair.first is the number of section titles, pair.second the list. */
    public void applyResult(Pair pair) {
        reminders.setValue((List<Object>) pair.second);
    }

    /**
     * Gives the notes a reminder at time (epoch milliseconds), or none when time is 0, then reloads
     * the list.
     */
    public void setReminder(List<Object> items, long time) {
        Disposable disposable = ((NoteRepository) repository).setReminder(items, time)
                .andThen(((NoteRepository) repository).getReminders())
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new MultiConsumer(this)).doFinally(new ContentRefreshRunnable(this))
                .subscribe(new CampaignResultConsumer(this), PrintErrorLogger.THIRD);
        disposables.add(disposable);
    }
}
