// Stand-in for PopupDialog (com.saadahmedsoft.popupdialog), which no registry here serves.
package com.saadahmedsoft.popupdialog.listener;

import android.app.Dialog;

/** Told which button was pressed; by default each button dismisses the dialog. */
public abstract class OnDialogButtonClickListener {
  public void onPositiveClicked(Dialog dialog) {
    dialog.dismiss();
  }

  public void onNegativeClicked(Dialog dialog) {
    dialog.dismiss();
  }
}
