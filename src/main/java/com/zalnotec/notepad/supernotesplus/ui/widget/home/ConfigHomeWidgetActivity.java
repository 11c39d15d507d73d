/*
 * Configures the home-screen widget from the widget id in the launching intent. When no home
 * widget id is stored yet, it loads pinned and other notes on the IO scheduler and hands them,
 * with the widget id, to WidgetIdConsumer on the main scheduler; load errors go to
 * CampaignErrorLogger.FIRST. When an id is already stored, it only posts to widgetExists. Both
 * observers are registered before this branch runs, so either outcome reaches its handler.
 */
package com.zalnotec.notepad.supernotesplus.ui.widget.home;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

import app.ui.common.BaseViewModelActivity;

import app.actions.CampaignErrorLogger;
import app.actions.TaggedHandler;
import app.actions.UiEventHandler;

import app.notes.jobs.LoadPinnedAndOtherTask;
import app.notes.jobs.NoteRepository;

import homewidget.ConfigHomeWidgetViewModel;
import homewidget.WidgetIdConsumer;

import java.util.Objects;

import app.util.Schedulers;

import io.reactivex.disposables.Disposable;

public class ConfigHomeWidgetActivity extends BaseViewModelActivity<ConfigHomeWidgetViewModel> {
    /**
     * AppWidgetManager's invalid id, used as the widget id when the intent carries none.
     */
    public static final int DEFAULT_ID = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public Class<ConfigHomeWidgetViewModel> getViewModelClass() {
        return ConfigHomeWidgetViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Registered before the branching below so the events it posts have observers.
        this.viewModel.widgetExists.observe(this, new UiEventHandler(this));
        this.viewModel.widgetAdded.observe(this, new TaggedHandler(this));

        ConfigHomeWidgetViewModel model = this.viewModel;
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_ID);
        // Load the notes only while no home widget id has been stored yet
        if (model.prefs.getValue("prefWidgetHomeId", Integer.class, -1) == -1) {
            NoteRepository repository = (NoteRepository) model.repository;
            // A null repository throws NullPointerException here, before the load task is built.
            Objects.requireNonNull(repository);
            LoadPinnedAndOtherTask task = new LoadPinnedAndOtherTask(repository);
            // Notes load on the worker thread; the result goes to WidgetIdConsumer on the main
            // thread together with the widget id, and errors go to CampaignErrorLogger.FIRST.
            Disposable subscription = new ObservableFromCallable<>(task).subscribeOn(Schedulers.ioScheduler)
                    .observeOn(Schedulers.mainScheduler)
                    .subscribe(new WidgetIdConsumer(model, widgetId), CampaignErrorLogger.FIRST);
            // The subscription is kept in the view model's disposables instead of being left
            // unreferenced.
            model.disposables.add(subscription);
        } else {
            // The event carries no data; only the fact that it fires matters.
            model.widgetExists.setValue(null);
        }
    }
}
