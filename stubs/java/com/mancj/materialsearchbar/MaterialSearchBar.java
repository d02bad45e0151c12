// Stand-in for MaterialSearchBar (com.mancj.materialsearchbar), which no registry here serves.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search box: an EditText and, in speech mode, a microphone button. The search action of the
 * keyboard confirms the text; the microphone reports BUTTON_SPEECH.
 */
public class MaterialSearchBar extends LinearLayout {
  /**
   * The library also defines codes for its navigation and back buttons; this stub has only the
   * speech button.
   */
  public static final int BUTTON_SPEECH = 1;

  private final EditText editText;
  private final ImageView speechButton;
  private OnSearchActionListener listener;
  private boolean searchOpen;

  public MaterialSearchBar(Context context) {
    this(context, null);
  }

  public MaterialSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    editText = new EditText(context);
    editText.setSingleLine(true);
    editText.setInputType(InputType.TYPE_CLASS_TEXT);
    editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    editText.setHint("Search");
    editText.setOnEditorActionListener((v, actionId, event) -> {
      boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
          && event.getAction() == KeyEvent.ACTION_DOWN;
      if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
        return false;
      }
      if (listener != null) {
        listener.onSearchConfirmed(editText.getText());
      }
      return true;
    });
    addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    speechButton = new ImageView(context);
    speechButton.setImageResource(android.R.drawable.ic_btn_speak_now);
    speechButton.setContentDescription("Speech");
    speechButton.setVisibility(View.GONE);
    speechButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onButtonClicked(BUTTON_SPEECH);
      }
    });
    addView(speechButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  /** Shows the microphone button when true. */
  public void setSpeechMode(boolean speechMode) {
    speechButton.setVisibility(speechMode ? View.VISIBLE : View.GONE);
  }

  public void setPlaceHolder(CharSequence placeHolder) {
    editText.setHint(placeHolder);
  }

  public void setText(String text) {
    editText.setText(text);
  }

  public void addTextChangeListener(TextWatcher watcher) {
    editText.addTextChangedListener(watcher);
  }

  public void setOnSearchActionListener(OnSearchActionListener listener) {
    this.listener = listener;
  }

  /** Focuses the text box and reports the search as open, once. */
  public void openSearch() {
    editText.requestFocus();
    // Nothing here sets searchOpen back to false or reports a closed search, unlike the library,
    // whose closeSearch reports onSearchStateChanged(false).
    if (!searchOpen) {
      searchOpen = true;
      if (listener != null) {
        listener.onSearchStateChanged(true);
      }
    }
  }

  public interface OnSearchActionListener {
    void onSearchStateChanged(boolean enabled);

    void onSearchConfirmed(CharSequence text);

    void onButtonClicked(int buttonCode);
  }
}
