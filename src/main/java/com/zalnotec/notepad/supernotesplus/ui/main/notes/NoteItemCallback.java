/*
 * Turns list gestures on notes and checklists into work: a click opens the matching editor, a
 * removal runs a NoteActionRunnable for the note id, a selection starts a drag, and a drop saves
 * the note through the repository. A Checklist is handled through the Note it wraps, and any other
 * item type is ignored. Both background jobs subscribe on Schedulers.ioScheduler, observe on
 * Schedulers.mainScheduler and leave their Disposable with the fragment's view model.
 */
package com.zalnotec.notepad.supernotesplus.ui.main.notes;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.CampaignErrorLogger;
import app.actions.StackTraceConsumer;
import app.actions.LoggingConsumer;
import adapter.BaseAdapter;
import io.reactivex.disposables.Disposable;
import app.model.Checklist;
import app.model.Note;
import notes.NotesViewModel;
import io.reactivex.Completable;
import app.notes.jobs.NoteActionRunnable;
import app.notes.jobs.DispatchRunnable;
import app.notes.jobs.NoteRepository;
import app.util.Schedulers;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

public class NoteItemCallback extends NoteAdapter.DefaultItemListener<Object> {
    /**
     * Supplies the context, the NotesViewModel and the itemTouchHelper; each is read when a
     * gesture arrives, so a null one at that moment throws NullPointerException.
     */
    public final NoteFragment fragment;

    public NoteItemCallback(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseAdapter<?, ?> adapter, int position, Object item) {
        // An item that is neither a Note nor a Checklist does nothing on click.
        if (item instanceof Note) {
            AddNoteActivity.start(fragment.getContext(), (Note) item);
        } else if (item instanceof Checklist) {
            AddCheckListActivity.start(fragment.getContext(), (Checklist) item);
        }
    }

    @Override
    public void onItemRemoved(final Object item) {
        Note note;
        if (item instanceof Note) {
            note = (Note) item;
        } else if (item instanceof Checklist) {
            // A Checklist wraps its Note, so the id is read from that wrapped note.
            note = ((Checklist) item).note;
        } else {
            return;
        }
        int id = note.id;
        NotesViewModel viewModel = fragment.viewModel;
        NoteActionRunnable action = new NoteActionRunnable(viewModel, id);
        // Runs the action in the background, then hands the item back to the view model
        Disposable disposable = Completable.fromAction(action).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler).subscribe(new DispatchRunnable(viewModel, item), StackTraceConsumer.PRINTER);
        // The subscription goes into the view model's disposables, so the view model owns it
        // rather than this callback.
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        // Selecting an item passes its holder to the fragment's itemTouchHelper, which starts the
        // drag.
        fragment.itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemDropped(Object item) {
        NotesViewModel viewModel = fragment.viewModel;
        Note note;
        if (item instanceof Note) {
            note = (Note) item;
        } else if (item instanceof Checklist) {
            note = ((Checklist) item).note;
        } else {
            return;
        }
        // updateNote is reached only through this cast, so a repository of any other type throws
        // ClassCastException before anything is scheduled.
        Disposable disposable = ((NoteRepository) viewModel.repository).updateNote(note).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler).subscribe(CampaignErrorLogger.SECOND, LoggingConsumer.STACKTRACE_PRINTER_ALT);
        viewModel.disposables.add(disposable);
    }
}
