// Stand-in for the In-App Messaging protocol message FetchEligibleCampaignsResponse; a type that
// only dead Firebase kinds of the app's merged callback classes name.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class FetchEligibleCampaignsResponse {
}
