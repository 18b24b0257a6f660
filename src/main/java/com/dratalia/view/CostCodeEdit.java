package com.dratalia.view;

import com.dratalia.ixdafen.R;

import app.ui.messages.ItemClickListener;
import app.ui.messages.ButtonClickHandler;
import app.ui.messages.CostCodeAdapter;

import costcode.CostCode;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The CostCodeEdit combines an AutoCompleteTextView with a static TextView showing the selected cost code.
 * 
 */
public class CostCodeEdit extends RelativeLayout {

	public final AutoCompleteTextView codeInput;
	public final TextView selectedLabel;
	public CostCode selectedCode;
	public final String codeFormat;
	public final String placeholder;
	public List<CostCode> codes;
	public CostCodeAdapter codeAdapter;

	/**
	 * Set up a new CostCodeEdit view. Resource has two subviews, the edit field and the selected text field.
	 * 
	 * @param context
	 * @param attrs
	 */
	public CostCodeEdit(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must be inflated before the subviews are looked up.
		inflater.inflate(R.layout.cost_code_edit, this);

		codeFormat = context.getString(R.string.costcode_format);
		placeholder = context.getString(R.string.costcode_placeholder);
		codeInput = (AutoCompleteTextView)findViewById(R.id.code_input);
		// The input starts hidden, and only the selected label is shown until it is clicked.
		codeInput.setVisibility(View.GONE);
		codeInput.setOnItemClickListener(new ItemClickListener(0, this));
		selectedLabel = (TextView)findViewById(R.id.selected_label);
		selectedLabel.setOnClickListener(new ButtonClickHandler(0, this));
		
		// The following is only executed while in the GUI Editor
		if (this.isInEditMode()) {
			// Sample codes exist only so the layout editor has something to show; at runtime,
			// codes and codeAdapter stay null until they are set elsewhere.
			selectCode(new CostCode("123", "Fake code for editing"));

			this.codes = new ArrayList<CostCode>();
			this.codes.add(new CostCode("123", "Fake code for editing"));
			this.codes.add(new CostCode("456", "Fake code for editing"));
			this.codes.add(new CostCode("789", "Fake code for editing"));

			// Setup the adapter for the code edit autocomplete component
			ArrayList<CostCode> notNull = new ArrayList<CostCode>(codes);
			codeAdapter = new CostCodeAdapter(this, this.getContext(), notNull);

			// Configure the auto complete text component for the code entry
			codeInput.setAdapter(codeAdapter);
		}
	}

	/**
	 * set the selected code value
	 * 
	 * @param code
	 * 		the code to set up
	 */
	public final void selectCode(CostCode code) {
		selectedCode = code;
		// codeFormat takes the code first and the description second; a null code throws here.
		String codeText = String.format(codeFormat, code.code, code.description);
		selectedLabel.setText(codeText);
		Resources res = getContext().getResources();
		// Switches the label from placeholder styling to the enabled text color once a code is
		// chosen.
		int color = res.getColor(R.color.button_text_enabled);
		selectedLabel.setTextColor(color);
	}
}
