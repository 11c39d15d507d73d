/*
 * A row view showing an icon beside a title: it inflates item_action into itself, binds both
 * views, and fills them from the itemActionIcon and itemActionTitle XML attributes.
 */
package com.zalnotec.notepad.supernotesplus.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnotec.notepad.supernotesplus.R;

public class ItemAction extends LinearLayout {
    @BindView(R.id.imageIcon)
    public ImageView imageIcon;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public ItemAction(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.item_action, this, true);
        ButterKnife.bind(this, this);

        // attrs is null when the view is built in code without XML, and then both views keep what
        // the layout gives them.
        if (attrs != null) {
            // The array is recycled and must not be read afterwards.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemAction, 0, 0);
            // An attribute left unset yields null, which clears the image or shows empty title
            // text.
            imageIcon.setImageDrawable(a.getDrawable(R.styleable.ItemAction_itemActionIcon));
            tvTitle.setText(a.getString(R.styleable.ItemAction_itemActionTitle));
            a.recycle();
        }
    }
}
