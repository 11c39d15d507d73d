/*
 * Picks a RecyclerView layout from the view mode. Any ordinal other than 1 gives a vertical list,
 * and ordinal 1 gives a two-column grid whose span per item is decided by what the adapter returns
 * at that position.
 */
package app;

import android.content.Context;

import adapter.BaseAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import display.ViewMode;

public class LayoutManagers {

    public static RecyclerView.LayoutManager
    createLayoutManager(Context context, final BaseAdapter adapter, ViewMode viewMode) {
        if (viewMode.ordinal() != 1) {
            return new LinearLayoutManager(context);
        }
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Without an adapter, each cell takes one column. With one, a String item
                        // fills both columns and so gets a row of its own.
                        if (adapter == null) return 1;
                        Object o = adapter.getItem(position);
                        if (o instanceof String) {
                            // String items span both columns
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
        return gridLayoutManager;
    }
}
