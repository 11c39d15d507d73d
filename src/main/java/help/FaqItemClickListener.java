package help;

import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpAdapter;

/**
 * Expands or collapses a question's answer. The expand image's selected flag holds the state.
 */
public final class FaqItemClickListener implements View.OnClickListener {
    public final HelpAdapter.ViewHolder holder;

    public FaqItemClickListener(HelpAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        boolean expanded = !holder.imageExpand.isSelected();
        holder.imageExpand.setSelected(expanded);
        holder.imageExpand.setImageResource(expanded ? R.drawable.ic_expand_open : R.drawable.ic_expand_close);
        holder.tvAnswers.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
