// Stand-in for Firebase In-App Messaging's internal InAppMessageStreamManager. Only the static
// members that the dead Firebase kinds of the app's merged callback classes name; the app never
// constructs those kinds, so none of these runs.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.MaybeEmitter;

public class InAppMessageStreamManager {

    public static Object e(CampaignProto.ThickContent content, Boolean value) {
        return null;
    }

    public static void f(InAppMessageStreamManager manager, FetchEligibleCampaignsResponse response) {
    }

    public static void i(String value) {
    }

    public static void j(Throwable error) {
    }

    public static boolean k(String value, CampaignProto.ThickContent content) {
        return false;
    }

    public static void p(Throwable error) {
    }

    public static void r(FetchEligibleCampaignsResponse response) {
    }

    public static void t(MaybeEmitter emitter, Exception error) {
    }

    public static void u(CampaignProto.ThickContent content, Boolean value) {
    }

    public static void w(Throwable error) {
    }

    public static void x(Throwable error) {
    }

    public static void y(Boolean value) {
    }

    public static void G(MaybeEmitter emitter, Object result) {
    }
}
