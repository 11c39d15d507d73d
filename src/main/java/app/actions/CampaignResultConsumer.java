/*
 * Updates whichever object it was built around when an RxJava stream emits a value. The
 * constructor fixes the mode and the target, and accept() branches on that mode. The checklist and
 * reminder branches push new LiveData values and post a RefreshNotesEvent on the bus, and the
 * reminder branch also reschedules alarms. The last branch hands the emitted response to the cache
 * client.
 */
package app.actions;

import android.util.Pair;

import com.zalnotec.notepad.supernotesplus.App;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import events.RefreshNotesEvent;
import app.ReminderAlarm;
import reminder.ReminderViewModel;
import bus.EventBusHelper;

/**
 * Consumer to update view-state on content changes.
 */
public final class CampaignResultConsumer implements io.reactivex.functions.Consumer {

    /**
     * 0 for AddCheckListViewModel, 2 for ReminderViewModel, 4 for CampaignCacheClient.
     */
    public final int mode;

    /**
     * Typed as Object so that one class can hold any of the three targets. accept() casts it back
     * by mode, so mode and target must stay paired.
     */
    public final Object target;

    public CampaignResultConsumer(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }

    public CampaignResultConsumer(ReminderViewModel reminderViewModel) {
        this.mode = 2;
        this.target = reminderViewModel;
    }

    public CampaignResultConsumer(CampaignCacheClient campaignCacheClient) {
        this.mode = 4;
        this.target = campaignCacheClient;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                AddCheckListViewModel checkListViewModel = (AddCheckListViewModel) target;
                // This branch ignores the emitted value and reapplies the model's own checklist
                // before noteLive is pushed.
                checkListViewModel.applyChecklist(checkListViewModel.checklist);
                checkListViewModel.noteLive.setValue(checkListViewModel.checklist.note);
                EventBusHelper.post(new RefreshNotesEvent());
                break;
            case 2:
                ReminderViewModel reminderViewModel = (ReminderViewModel) target;
                Pair result = (Pair) value;
                reminderViewModel.applyResult(result);
                reminderViewModel.reminderChanged.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                // Alarms are rescheduled last, after the result is applied. The call uses the
                // application instance.
                ReminderAlarm.scheduleReminders(App.instance);
                break;
            // Only mode 4 reaches default. Only this branch reads value, as a
            // FetchEligibleCampaignsResponse.
            default:
                CampaignCacheClient cacheClient = (CampaignCacheClient) target;
                CampaignCacheClient.b(cacheClient, (FetchEligibleCampaignsResponse) value);
                break;
        }
    }
}
