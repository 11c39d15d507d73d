/*
 * One RxJava Consumer type serves several unrelated subscribers. The constructor fixes a kind and
 * a target, and accept switches on that kind to route each emitted value: scheduling alarms for a
 * list of reminder items, publishing a saved checklist's id, FAQ data, a loading flag or trashed
 * notes to view models, or passing values to in-app messaging classes. Because kind is final, an
 * instance always runs the same branch. ReminderAlarm.scheduleReminders subscribes with the
 * Context form.
 */
package app;

import android.content.Context;
import android.os.Parcelable;

import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import app.actions.AddCheckListViewModel;
import bus.EventBusHelper;
import events.RefreshNotesEvent;
import app.help.HelpViewModel;
import app.model.FaqResponse;
import reminder.ReminderViewModel;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MultiConsumer implements Consumer {
    // Selects which of the callbacks below handles the value.
    public final int kind;

    /**
     * Holds the object for this kind; accept casts it back to that type, so kind and target must
     * come from the same constructor.
     */
    public final Object target;

    public MultiConsumer(Context context) {
        this.kind = 0;
        this.target = context;
    }

    public MultiConsumer(TrashViewModel viewModel) {
        this.kind = 4;
        this.target = viewModel;
    }

    public MultiConsumer(AnalyticsEventsManager manager) {
        this.kind = 6;
        this.target = manager;
    }

    public MultiConsumer(ImpressionStorageClient client) {
        this.kind = 5;
        this.target = client;
    }

    public MultiConsumer(AddCheckListViewModel viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    public MultiConsumer(HelpViewModel viewModel) {
        this.kind = 2;
        this.target = viewModel;
    }

    public MultiConsumer(ReminderViewModel viewModel) {
        this.kind = 3;
        this.target = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for a kind that reads it fails here with ClassCastException
        // instead of being ignored.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                // The value must be a List. Non-Parcelable items are skipped, and
                // scheduleExactAlarm sets no alarm for types other than Note and Checklist or for
                // a reminder time that is not positive.
                for (Object item : (List) obj) {
                    if (item instanceof Parcelable) {
                        ReminderAlarm.scheduleExactAlarm(context, (Parcelable) item);
                    }
                }
                return;
            case 1:
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) this.target;
                // The emitted value is not used; the draft's id is what gets published.
                addCheckListViewModel.result.setValue(addCheckListViewModel.draft.id);
                // The error is cleared after the result is set, and the refresh event is posted
                // only after both.
                addCheckListViewModel.error.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                return;
            case 2:
                HelpViewModel helpViewModel = (HelpViewModel) this.target;
                FaqResponse faqResponse = (FaqResponse) obj;
                helpViewModel.faqs.setValue(faqResponse.faqs);
                return;
            case 3:
                ReminderViewModel reminderViewModel = (ReminderViewModel) this.target;
                // This kind ignores the emitted value and only sets isLoading to TRUE.
                reminderViewModel.isLoading.setValue(Boolean.TRUE);
                return;
            case 4:
                TrashViewModel trashViewModel = (TrashViewModel) this.target;
                List list = (List) obj;
                trashViewModel.notes.setValue(list);
                // Order matters to observers: the new notes are published first, then isLoaded is
                // reset and restoreDone set, and the refresh event is posted last.
                trashViewModel.isLoaded = false;
                trashViewModel.restoreDone.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                return;
            case 5:
                // The target and the value, cast to CampaignImpressionList, go to
                // ImpressionStorageClient.c.
                ImpressionStorageClient.c((ImpressionStorageClient) this.target, (CampaignImpressionList) obj);
                return;
            // The constructors assign kinds 0 to 6, so only kind 6, the AnalyticsEventsManager
            // form, reaches this branch.
            default:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }
}
