// Stand-in for Firebase's internal DefaultHeartBeatInfo. Only the static members that dead
// Firebase kinds of app.notes.jobs.InsertAllTask and UpcomingNotesTask name.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatInfo {

    public static Object b(DefaultHeartBeatInfo info) {
        return null;
    }

    public static Object d(DefaultHeartBeatInfo info, String value) {
        return null;
    }
}
