package com.dratalia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * This is a facade for dealing with back-key events in the EditText widget.
 * <p>
 * Usage:
 * <li>override onKeyPreIme and dispatch back-key events to the OnEditorActionListener
 * 
 */
public class DrataliaEditText extends EditText {

	public OnEditorActionListener editorActionListener;

	public DrataliaEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key is handed to the editor action listener with action id 0 and reported as
		// unhandled. Nothing is called if no listener has been set.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (editorActionListener != null) {
				editorActionListener.onEditorAction(this, 0, event);
			}
		} else {
			result = super.onKeyPreIme(keyCode, event);
		}
		return result;
	}

	@Override
	public final void setOnEditorActionListener(OnEditorActionListener l) {
		super.setOnEditorActionListener(l);
		// Keeps a copy of the listener because onKeyPreIme needs to call it directly.
		this.editorActionListener = l;
	}

}
