// Stand-in for the In-App Messaging protocol message CampaignImpressionList; a type that only dead
// Firebase kinds of the app's merged callback and job classes name.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class CampaignImpressionList {
}
