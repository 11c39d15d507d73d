// Stand-in for the In-App Messaging protocol class CampaignProto; only the nested type that dead
// Firebase kinds of the app's merged callback classes name.
package com.google.internal.firebase.inappmessaging.v1;

public class CampaignProto {

    public static class ThickContent {
    }
}
