/*
 * Base for fragments that pair a layout with a view model. onCreateView first gets the subclass's
 * view model, then inflates getLayoutId and binds views to that root. onViewCreated then calls
 * setupViews, so viewModel and the bound views are ready when it runs.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

public abstract class BaseFragment<V extends BaseViewModel> extends Fragment {

    public V viewModel;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so a repeat call returns the same view model
        // for as long as the fragment's ViewModelStore is kept.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(getViewModelClass());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract Class<V> getViewModelClass();

}
