// Stand-in for Firebase Auth's GetTokenResult; a type that only a dead Firebase kind of
// app.actions.UiEventHandler names.
package com.google.firebase.auth;

public class GetTokenResult {
}
