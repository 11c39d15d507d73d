/*
 * Finds the views of one checklist row inside the row view and stores them in the ViewHolder's
 * fields. Each lookup throws if the id is missing, and each cast throws on a type mismatch. No
 * listeners are attached here; the adapter attaches them in setupClickListeners.
 */
package com.zalnotec.notepad.supernotesplus.ui.add_check_list;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zalnotec.notepad.supernotesplus.R;

import butterknife.internal.Utils;

public class CheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CheckListAdapter$ViewHolder_ViewBinding(CheckListAdapter.ViewHolder target, View view) {
    target.rootView = Utils.findRequiredView(view, R.id.rootView, "field 'rootView'");
    target.dragView = Utils.castView(Utils.findRequiredView(view, R.id.dragView, "field 'dragView'"), R.id.dragView, "field 'dragView'", AppCompatImageView.class);
    target.chkCross = Utils.castView(Utils.findRequiredView(view, R.id.chkCross, "field 'chkCross'"), R.id.chkCross, "field 'chkCross'", CheckBox.class);
    target.editText = Utils.castView(Utils.findRequiredView(view, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'", AppCompatEditText.class);
    target.buttonDelete = Utils.castView(Utils.findRequiredView(view, R.id.buttonDelete, "field 'buttonDelete'"), R.id.buttonDelete, "field 'buttonDelete'", AppCompatImageView.class);
    target.groupItem = Utils.findRequiredView(view, R.id.groupItem, "field 'groupItem'");
    target.groupAddItem = Utils.findRequiredView(view, R.id.groupAddItem, "field 'groupAddItem'");
    target.groupEdit = Utils.findRequiredView(view, R.id.groupEdit, "field 'groupEdit'");
    // The layout id lineV feeds the field named line, so renaming either side must keep this
    // pairing.
    target.line = Utils.findRequiredView(view, R.id.lineV, "field 'line'");
  }

  @Override
  public void unbind() {
  }
}
