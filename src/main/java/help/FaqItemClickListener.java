package help;

import android.view.View;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpAdapter;

import app.model.FaqResponse;

/**
 * Expands or collapses a question's answer. The item holds the state, so a recycled row shows its
 * new question's; the expand image's selected flag shows it.
 */
public final class FaqItemClickListener implements View.OnClickListener {
    public final HelpAdapter.ViewHolder holder;
    public final FaqResponse.FaqItem item;

    public FaqItemClickListener(HelpAdapter.ViewHolder holder, FaqResponse.FaqItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        boolean expanded = item.expanded = !item.expanded;
        holder.imageExpand.setSelected(expanded);
        holder.imageExpand.setImageResource(expanded ? R.drawable.ic_expand_open : R.drawable.ic_expand_close);
        holder.tvAnswers.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
