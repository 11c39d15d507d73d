/*
 * One Rx Consumer whose kind, fixed at construction, picks the action: kinds 0 and 1 treat the
 * value as a Throwable and print its stack trace, and any other kind casts it to a
 * FetchEligibleCampaignsResponse and passes it to InAppMessageStreamManager.r. The three constants
 * cover kinds 0, 1 and 2.
 */
package app.notes.action;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Rx callbacks that print errors or pass fetched campaigns to the in-app messaging stream.
 */
public final class CampaignConsumer implements io.reactivex.functions.Consumer {

    public static final CampaignConsumer ERROR_LOGGER = new CampaignConsumer(0);
    public static final CampaignConsumer ERROR_LOGGER_SECOND = new CampaignConsumer(1);
    public static final CampaignConsumer CAMPAIGN_HANDLER = new CampaignConsumer(2);
    public final int kind;

    public CampaignConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // A value of the wrong type for the kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                CampaignConsumer.printStackTraceAlternative((Throwable) object);
                return;
            case 1:
                CampaignConsumer.printStackTraces((Throwable) object);
                return;
            default:
                CampaignConsumer.handleCampaignsResponse((FetchEligibleCampaignsResponse) object);
        }
    }

    /**
     * Kind 0 goes through this wrapper but ends in the same printStackTrace as kind 1.
     */
    static void printStackTraceAlternative(Throwable error) {
        CampaignConsumer.printStackTraces(error);
    }

    static void printStackTraces(Throwable error) {
        error.printStackTrace();
    }

    static void handleCampaignsResponse(FetchEligibleCampaignsResponse result) {
        InAppMessageStreamManager.r(result);
    }
}
