/*
 * Rx Consumer whose constructor fixes both the target and the kind. For a NoteViewModel it fires
 * archiveSaved and posts a refresh, as after AddNoteListener.onArchive's save. For a MainViewModel
 * it clears loading and prints the error. For a CampaignCacheClient it hands the Throwable to
 * CampaignCacheClient.e.
 */
package app.notes.action;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;

import events.RefreshNotesEvent;

import bus.EventBusHelper;

import main.MainViewModel;

import java.util.List;

/**
 * Rx callback shared by several screens and the campaign cache.
 */
public final class ResultConsumer implements io.reactivex.functions.Consumer {
    /**
     * kind fixes the target type and the expected value: 0 ignores it, 1 and 3 cast it to
     * Throwable; a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object, so accept's casts depend on kind matching the constructor that was used.
     */
    public final Object target;

    public ResultConsumer(NoteViewModel viewModel) {
        this.kind = 0;
        this.target = viewModel;
    }

    public ResultConsumer(MainViewModel target) {
        this.kind = 1;
        this.target = target;
    }


    public ResultConsumer(CampaignCacheClient holder) {
        this.kind = 3;
        this.target = holder;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The emitted value is ignored; only the fact that the save finished matters.
                ResultConsumer.onNoteUpdated((NoteViewModel) target);
                break;
            case 1:
                ResultConsumer.onLoadReactionError((MainViewModel) target, (Throwable) o);
                break;
            // Reached by kind 3, the CampaignCacheClient constructor.
            default:
                CampaignCacheClient.e((CampaignCacheClient) target, (Throwable) o);
                break;
        }
    }

    static void onNoteUpdated(NoteViewModel viewModel) {
        viewModel.archiveSaved.setValue(null);
        EventBusHelper.post(new RefreshNotesEvent());
    }

    static void onLoadReactionError(MainViewModel viewModel, Throwable error) {
        // loading is cleared before the trace is printed, so the screen leaves its loading state
        // on any error.
        viewModel.loading.setValue(Boolean.FALSE);
        error.printStackTrace();
    }
}
