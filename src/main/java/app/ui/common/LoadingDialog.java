/*
 * Dialog that gives BaseDialog the dialog_loading layout and needs no further setup, so initViews
 * is left empty.
 */
package app.ui.common;

import android.content.Context;

import com.zalnotec.notepad.supernotesplus.R;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

}
