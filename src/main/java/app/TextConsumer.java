/*
 * Another single Consumer type whose constructor fixes a kind and a target, with accept switching
 * on that kind. Kind 0 is the debounced snapshot step of UndoTextWatcher, which pushes the
 * editor's text and caret onto the undo stack. Other kinds publish a loading flag, archived notes
 * or a background list with the selected index to view models. The rest pass errors or campaign
 * responses on to in-app messaging classes.
 */
package app;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import app.archive.ArchiveViewModel;
import backgrounds.BackgroundViewModel;
import bus.EventBusHelper;
import events.RefreshNotesEvent;
import main.MainViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class TextConsumer implements Consumer {
    // Selects which of the callbacks below handles the value.
    public final int kind;

    public final Object target;

    public TextConsumer(ImpressionStorageClient client) {
        this.kind = 4;
        this.target = client;
    }

    public TextConsumer(TestDeviceHelper helper) {
        this.kind = 5;
        this.target = helper;
    }

    public TextConsumer(UndoTextWatcher watcher) {
        this.kind = 0;
        this.target = watcher;
    }

    public TextConsumer(MainViewModel viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    public TextConsumer(ArchiveViewModel viewModel) {
        this.kind = 2;
        this.target = viewModel;
    }

    public TextConsumer(BackgroundViewModel viewModel) {
        this.kind = 3;
        this.target = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int selected;
        switch (this.kind) {
            case 0:
                UndoTextWatcher undoTextWatcher = (UndoTextWatcher) this.target;
                // The caret's end position is stored with the text in the snapshot.
                int selectionEnd = undoTextWatcher.editText.getSelectionEnd();
                String text = undoTextWatcher.editText.getText().toString();
                // The first snapshot is always pushed, so the stack's bottom holds the first text
                // seen after a pause.
                if (undoTextWatcher.undoStack.isEmpty()) {
                    undoTextWatcher.undoStack.add(undoTextWatcher.new UndoSnapshot(selectionEnd, text));
                    Log.e("OnPush: empty stack", text);
                } else {
                    UndoTextWatcher.UndoSnapshot peek = undoTextWatcher.undoStack.peek();
                    // Comparison ignores case: going from "abc" to "Abc" pushes nothing, so a
                    // change of case alone makes no undo step.
                    if (!peek.text.equalsIgnoreCase(text)) {
                        undoTextWatcher.undoStack.add(undoTextWatcher.new UndoSnapshot(selectionEnd, text));
                    }
                    Log.e("OnPush: check", text + "/" + peek.text);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(undoTextWatcher.undoStack.size());
                Log.e("OnPush: stack count:", sb.toString());
                // Buttons are refreshed after every push because canUndo depends on the stack
                // holding more than one snapshot.
                undoTextWatcher.updateButtons();
                return;
            case 1:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // This kind ignores the emitted value and only sets loading to TRUE.
                mainViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 2:
                ArchiveViewModel archiveViewModel = (ArchiveViewModel) this.target;
                List list = (List) obj;
                archiveViewModel.notes.setValue(list);
                // Same order as the trash case in MultiConsumer: notes first, then the flags, then
                // the refresh event.
                archiveViewModel.isLoaded = false;
                archiveViewModel.trashed.setValue(null);
                EventBusHelper.post(new RefreshNotesEvent());
                return;
            case 3:
                BackgroundViewModel backgroundViewModel = (BackgroundViewModel) this.target;
                List<String> backgrounds = (List) obj;
                // An empty default means no saved choice, which skips the search and selects index
                // 0 below.
                String saved = backgroundViewModel.prefs.getValue("prefBackground", String.class, "");
                if (!TextUtils.isEmpty(saved)) {
                    int index = 0;
                    while (true) {
                        // Case-insensitive linear search where the first match wins. Saved "Blue"
                        // in ["red", "blue"] gives index 1; one no longer in the list gives 0.
                        if (index >= backgrounds.size()) {
                            // An empty background list also ends here with index 0.
                            selected = 0;
                            break;
                        } else if (backgrounds.get(index).equalsIgnoreCase(saved)) {
                            selected = index;
                            break;
                        } else {
                            index++;
                        }
                    }
                    // Observers get the full list together with the index to highlight.
                    backgroundViewModel.backgrounds.setValue(new Pair(backgrounds, Integer.valueOf(selected)));
                    return;
                }
                backgroundViewModel.backgrounds.setValue(new Pair(backgrounds, 0));
                return;
            case 4:
                // Errors for kind 4 go to ImpressionStorageClient.b with the target.
                ImpressionStorageClient.b((ImpressionStorageClient) this.target, (Throwable) obj);
                return;
            // The constructors assign kinds 0 to 5, so only kind 5, the TestDeviceHelper form,
            // reaches this branch.
            default:
                ((TestDeviceHelper) this.target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }
}
