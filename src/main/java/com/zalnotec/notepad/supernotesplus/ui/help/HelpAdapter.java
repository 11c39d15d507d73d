package com.zalnotec.notepad.supernotesplus.ui.help;

import app.model.FaqResponse;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import adapter.ItemClickListener;
import help.FaqItemClickListener;

import butterknife.BindView;

import com.zalnotec.notepad.supernotesplus.R;

import java.util.List;

public class HelpAdapter extends BaseAdapter<FaqResponse.FaqItem, BaseViewHolder> {

  public HelpAdapter(
      Context context, List<FaqResponse.FaqItem> items, ItemClickListener clickListener) {
    super(context, items, null);
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_faq;
  }

  @Override
  public BaseViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  @Override
  public void bindViewHolder(BaseViewHolder holder, int position, FaqResponse.FaqItem item) {
    // This cast holds because createViewHolder always returns a ViewHolder.
    ViewHolder viewHolder = (ViewHolder) holder;
    String title = item.question;
    String content = item.answer;
    viewHolder.tvTitle.setText(title);
    // Answers are rendered as HTML; the overload that takes a flag exists only from API 24 (N).
    viewHolder.tvAnswers.setText(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            : Html.fromHtml(content));
    // The item holds the expanded state and the image's selected flag shows it: selected shows the
    // open icon and the answer, otherwise the answer is GONE.
    viewHolder.imageExpand.setSelected(item.expanded);
    viewHolder.imageExpand.setImageResource(
        viewHolder.imageExpand.isSelected() ? R.drawable.ic_expand_open : R.drawable.ic_expand_close);
    viewHolder.tvAnswers.setVisibility(
        viewHolder.imageExpand.isSelected() ? View.VISIBLE : View.GONE);
    // A new listener replaces the old one on every bind, so clicks act on this holder and item.
    viewHolder.itemView.setOnClickListener(new FaqItemClickListener(viewHolder, item));
  }

  public static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle) public TextView tvTitle;

    @BindView(R.id.imageExpand) public AppCompatImageView imageExpand;

    @BindView(R.id.tvAnswers) public TextView tvAnswers;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
