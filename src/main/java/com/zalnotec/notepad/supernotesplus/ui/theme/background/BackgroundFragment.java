/*
 * Shows the available note backgrounds as a selectable list and starts loading them once the views
 * are set up. setupViews first observes the view model's backgrounds with a BackgroundListObserver
 * tied to this fragment. It then runs a BackgroundLoadTask on the IO scheduler and delivers the
 * result on the main scheduler to a TextConsumer built on the same view model. The nested Adapter
 * draws each entry as a plain white rounded tile when its path is empty, or as a loaded image
 * otherwise, and marks selected positions with a check.
 */
package com.zalnotec.notepad.supernotesplus.ui.theme.background;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SelectableAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;

import backgrounds.BackgroundViewModel;

import app.ui.common.BaseFragment;

import butterknife.BindView;

import app.TextConsumer;

import com.zalnotec.notepad.supernotesplus.R;

import io.reactivex.disposables.Disposable;

import app.actions.InAppErrorLogger;

import util.ImageLoader;

import java.util.List;
import java.util.Objects;

import observers.BackgroundListObserver;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

import app.notes.jobs.BackgroundLoadTask;
import app.notes.jobs.NoteRepository;

import app.util.Schedulers;

public class BackgroundFragment extends BaseFragment<BackgroundViewModel> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.flLoadingView)
    public FrameLayout flLoadingView;

    public static class Adapter extends SelectableAdapter {

        public Adapter(Context context, List entities, ItemClickListener itemClickListener) {
            super(context, entities, itemClickListener);
        }

        @Override
        public BaseViewHolder createViewHolder(View view, int viewType) {
            return new ViewHolder(view);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_background;
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, int pos, Object item, SelectableAdapter.Mode callback) {
            ViewHolder itemHolder = (ViewHolder) holder;
            String backgroundPath = (String) item;

            if (TextUtils.isEmpty(backgroundPath)) {
                itemHolder.background.setBackgroundResource(R.drawable.bg_round_white);
                // Clearing the image keeps a picture loaded earlier into this recycled row from
                // showing over the white tile.
                itemHolder.background.setImageResource(0);
            } else {
                // Removing the white tile leaves only the loaded image visible.
                itemHolder.background.setBackgroundResource(0);
                ImageLoader.load(itemHolder.background, backgroundPath);
            }

            // selectedPositions comes from SelectableAdapter; a position in it shows the check,
            // and any other hides it without keeping its space.
            itemHolder.imageCheck.setVisibility(selectedPositions.contains(pos) ? View.VISIBLE : View.GONE);
        }

        public static class ViewHolder extends BaseViewHolder {
            @BindView(R.id.background)
            public ImageView background;
            @BindView(R.id.imageCheck)
            public View imageCheck;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backgrund;
    }

    @Override
    public Class<BackgroundViewModel> getViewModelClass() {
        return BackgroundViewModel.class;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        viewModel.backgrounds.observe(getViewLifecycleOwner(), new BackgroundListObserver(this));

        // Load the backgrounds off the main thread and hand them to the view model
        BackgroundViewModel model = viewModel;
        NoteRepository repository = (NoteRepository) model.repository;
        // Fails with NullPointerException before the task is built if the view model has no
        // repository.
        Objects.requireNonNull(repository);
        BackgroundLoadTask loadTask = new BackgroundLoadTask(repository);
        Disposable disposable = new ObservableFromCallable<>(loadTask)
                .subscribeOn(Schedulers.ioScheduler)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(new TextConsumer(model), InAppErrorLogger.FIRST);
        // Registers the subscription with the view model's disposables rather than with the
        // fragment.
        model.disposables.add(disposable);
    }
}
