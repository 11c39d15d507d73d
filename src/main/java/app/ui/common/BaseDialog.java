/*
 * Base for dialogs that do all their setup in the constructor: it applies the dialog_80 style,
 * removes the title, clears the window background, inflates the subclass layout, binds views and
 * then calls initViews.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import butterknife.ButterKnife;

import com.zalnotec.notepad.supernotesplus.R;

public abstract class BaseDialog extends Dialog {

    public abstract void initViews();

    public abstract int getLayoutId();

    public BaseDialog(Context context) {
        super(context, R.style.dialog_80);
        // The title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // getLayoutId and initViews run inside this superclass constructor, before subclass fields
        // are initialized, so they must not rely on those fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());
        initViews();
    }

}
