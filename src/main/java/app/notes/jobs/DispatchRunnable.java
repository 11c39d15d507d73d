/*
 * Packs five unrelated actions into one RxJava Action, picked by the type each constructor sets.
 * They are saving one checklist item, finishing a note removal for NotesViewModel, and three
 * hand-offs into Firebase in-app messaging classes. Each constructor stores a receiver in target
 * and its input in argument. run() casts both back for the matching case. Types 2 to 4 only pass
 * that pair on to a static method of the receiver's class.
 */
package app.notes.jobs;

import io.reactivex.functions.Action;
import android.os.Parcelable;

import com.zalnotec.notepad.supernotesplus.App;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.Objects;

import app.ReminderAlarm;
import app.WidgetUpdater;
import app.model.Checklist;
import notes.NotesViewModel;
import threading.ThreadUtils;

public final class DispatchRunnable implements Action {

    // Selects which operation run() performs.
    public final int type;

    /**
     * The receiver of the action; its class depends on type, from NoteRepository for 0 through
     * RateLimiterClient for 4.
     */
    public final Object target;

    /**
     * The input for the action, cast in run() to the type its constructor took; for type 1 it can
     * be any object.
     */
    public final Object argument;

    public DispatchRunnable(NoteRepository noteRepository, Checklist.ChecklistItem checklistItem) {
        this.type = 0;
        this.target = noteRepository;
        this.argument = checklistItem;
    }

    public DispatchRunnable(DisplayCallbacksImpl displayCallbacksImpl, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType) {
        this.type = 2;
        this.target = displayCallbacksImpl;
        this.argument = dismissType;
    }

    public DispatchRunnable(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressionList) {
        this.type = 3;
        this.target = impressionStorageClient;
        this.argument = campaignImpressionList;
    }

    public DispatchRunnable(RateLimiterClient rateLimiterClient, RateLimitProto.RateLimit rateLimit) {
        this.type = 4;
        this.target = rateLimiterClient;
        this.argument = rateLimit;
    }

    /**
     * This constructor sets type 1; the type values follow the cases in run(), not the order of
     * the constructors.
     */
    public DispatchRunnable(NotesViewModel notesViewModel, Object item) {
        this.type = 1;
        this.target = notesViewModel;
        this.argument = item;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                Checklist.ChecklistItem checklistItem = (Checklist.ChecklistItem) this.argument;
                Objects.requireNonNull(noteRepository);
                ThreadUtils.assertBackground();
                // Writes this one item's current fields back through the checklist item DAO and
                // returns nothing.
                noteRepository.db.checklistItemDao().update(checklistItem);
                return;
            case 1:
                NotesViewModel notesViewModel = (NotesViewModel) this.target;
                Object item = this.argument;
                // Resets removedEvent to null first, then cancels any reminder and refreshes the
                // widgets for the removed item.
                notesViewModel.removedEvent.setValue(null);
                // cancelReminder takes a Parcelable, so items of other types skip it and go
                // straight to the widget updates.
                if (item instanceof Parcelable) {
                    ReminderAlarm.cancelReminder(App.instance, (Parcelable) item);
                }
                // Both widget refreshes run for every item, whether or not it was Parcelable.
                WidgetUpdater.updateItemWidget(item);
                WidgetUpdater.refreshHomeWidget();
                return;
            case 2:
                DisplayCallbacksImpl.i((DisplayCallbacksImpl) this.target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.argument);
                return;
            case 3:
                ImpressionStorageClient.e((ImpressionStorageClient) this.target, (CampaignImpressionList) this.argument);
                return;
            // Type 4, and any other value not matched above, ends up here.
            default:
                RateLimiterClient.d((RateLimiterClient) this.target, (RateLimitProto.RateLimit) this.argument);
                return;
        }
    }
}
