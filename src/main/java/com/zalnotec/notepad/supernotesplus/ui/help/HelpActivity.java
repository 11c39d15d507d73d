/*
 * Shows the help screen: it observes the view model's faqs and isLoading data, then loads the
 * questions with a QuestionDataLoader built from the view model's repository. The load runs on the
 * io scheduler, its result is delivered on the main scheduler to a MultiConsumer for the model,
 * and errors go to ErrorLogger.FIRST. The back button closes the screen, and the send button
 * offers a mail chooser.
 */
package com.zalnotec.notepad.supernotesplus.ui.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ErrorLogger;
import actions.HelpLoadingObserver;
import app.actions.ObserverDispatcher;
import app.MultiConsumer;
import app.ui.common.BaseViewModelActivity;
import help.HelpLoadFinishHandler;
import help.HelpLoadStartHandler;
import app.help.HelpViewModel;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.QuestionDataLoader;
import app.util.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.R;

public class HelpActivity extends BaseViewModelActivity<HelpViewModel> {

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;

  @Override
  public int getLayoutId() {
    return R.layout.activity_help;
  }

  @Override
  public Class<HelpViewModel> getViewModelClass() {
    return HelpViewModel.class;
  }

  @Override
  public void setupViews(Bundle savedInstanceState) {
    // Both observers are tied to this activity's lifecycle, so they are removed when it is
    // destroyed.
    viewModel.faqs.observe(this, new ObserverDispatcher(this));
    viewModel.isLoading.observe(this, new HelpLoadingObserver(this));
    HelpViewModel model = viewModel;
    // The cast requires the model's repository to be a NoteRepository, otherwise a
    // ClassCastException ends setup here.
    NoteRepository repository = (NoteRepository) model.repository;
    QuestionDataLoader loader = new QuestionDataLoader(repository);
    // Load the questions; the subscription is kept by the view model.
    Disposable disposable =
        new ObservableFromCallable<>(loader)
            .subscribeOn(Schedulers.ioScheduler)
            .observeOn(Schedulers.mainScheduler)
            .doOnSubscribe(new HelpLoadStartHandler(model))
            .doFinally(new HelpLoadFinishHandler(model))
            .subscribe(new MultiConsumer(model), ErrorLogger.FIRST);
    model.disposables.add(disposable);
  }

  @OnClick({R.id.buttonBack, R.id.buttonSend})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.buttonBack:
        finish();
        break;
      case R.id.buttonSend:
        // SENDTO with a bare mailto URI lets only apps that handle that scheme answer; the
        // address, subject and body travel as extras.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setType("message/rfc822");
        i.setData(Uri.parse("mailto:"));
        String subject = getResources().getString(R.string.app_name);
        String message = getResources().getString(R.string.hello);
        i.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, message);
        try {
          // The chooser lets the user pick among several mail apps.
          startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
          // No mail client installed; nothing to do.
        }
        break;
    }
  }
}
