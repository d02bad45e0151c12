// Stand-in for PopupDialog (com.saadahmedsoft.popupdialog), which no registry here serves.
package com.saadahmedsoft.popupdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

/**
 * Builds a dialog with an icon, a heading, a description and a negative and a positive button;
 * showDialog shows it and passes it to the listener when a button is pressed.
 */
public class PopupDialog {
  private final Context context;
  /**
   * Only STANDARD exists in this stub's Styles, while the library's Styles offers further looks
   * such as success, failure and alert.
   */
  private Styles style = Styles.STANDARD;
  private String heading = "";
  private String description = "";
  private int icon;
  private String positiveText = "OK";
  private String negativeText = "Cancel";
  private boolean cancelable = true;

  private PopupDialog(Context context) {
    this.context = context;
  }

  public static PopupDialog getInstance(Context context) {
    return new PopupDialog(context);
  }

  public PopupDialog setStyle(Styles style) {
    this.style = style;
    return this;
  }

  public PopupDialog setHeading(String heading) {
    this.heading = heading;
    return this;
  }

  public PopupDialog setDescription(String description) {
    this.description = description;
    return this;
  }

  /** A drawable resource id; 0 shows no icon. */
  public PopupDialog setPopupDialogIcon(int icon) {
    this.icon = icon;
    return this;
  }

  public PopupDialog setPositiveButtonText(String text) {
    positiveText = text;
    return this;
  }

  public PopupDialog setNegativeButtonText(String text) {
    negativeText = text;
    return this;
  }

  public PopupDialog setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  /** Shows the dialog; every style looks the same in this stand-in. */
  public void showDialog(OnDialogButtonClickListener listener) {
    Dialog dialog = new Dialog(context);
    float dp = context.getResources().getDisplayMetrics().density;
    int pad = (int) (16 * dp);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    root.setPadding(pad, pad, pad, pad);
    root.setBackgroundColor(Color.WHITE);
    if (icon != 0) {
      ImageView image = new ImageView(context);
      image.setImageResource(icon);
      root.addView(image, new LinearLayout.LayoutParams((int) (64 * dp), (int) (64 * dp)));
    }
    TextView title = new TextView(context);
    title.setText(heading);
    title.setTextSize(20);
    title.setTypeface(Typeface.DEFAULT_BOLD);
    title.setTextColor(Color.BLACK);
    title.setGravity(Gravity.CENTER);
    title.setPadding(0, pad / 2, 0, pad / 2);
    root.addView(title);
    TextView text = new TextView(context);
    text.setText(description);
    text.setTextColor(Color.DKGRAY);
    text.setGravity(Gravity.CENTER);
    root.addView(text);
    LinearLayout buttons = new LinearLayout(context);
    buttons.setPadding(0, pad, 0, 0);
    Button negative = new Button(context);
    negative.setText(negativeText);
    negative.setOnClickListener(v -> listener.onNegativeClicked(dialog));
    buttons.addView(negative, new LinearLayout.LayoutParams(0, -2, 1f));
    Button positive = new Button(context);
    positive.setText(positiveText);
    positive.setTextColor(Color.WHITE);
    positive.setBackgroundColor(context.getResources().getColor(R.color.colorOrange, null));
    positive.setOnClickListener(v -> listener.onPositiveClicked(dialog));
    buttons.addView(positive, new LinearLayout.LayoutParams(0, -2, 1f));
    root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
    dialog.setContentView(root);
    dialog.setCancelable(cancelable);
    dialog.show();
  }
}
