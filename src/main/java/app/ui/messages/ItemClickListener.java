/*
 * Handles list item clicks, with type choosing the target and the behaviour. It can pick a cost
 * code into a CostCodeEdit, forward a popup selection through a SelectionHost, select and click a
 * ListPopup row, or, for a station list, do nothing further. Each branch casts target to the class
 * it expects.
 */
package app.ui.messages;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dratalia.ixdafen.R;
import com.dratalia.view.CostCodeEdit;

import costcode.CostCode;


import inputs.SelectionHost;

import widgets.ListPopup;
import widgets.PopupHost;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
	public final int type;
	public final Object target;

	public ItemClickListener(int eventCode, Object eventTarget) {
		this.type = eventCode;
		this.target = eventTarget;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (type) {
			case 0:
				CostCodeEdit costCodeEdit = (CostCodeEdit) target;
				// The code is read from the edit's own adapter at the clicked position.
				CostCode selectedCode = (CostCode) costCodeEdit.codeAdapter.getItem(position);

				// Code list and handle both 0 mark the clear entry, which restores the placeholder
				// and leaves no code selected.
				if (selectedCode.codeList == 0 && selectedCode.handle == 0) {
					costCodeEdit.selectedLabel.setTextColor(costCodeEdit.getContext().getResources().getColor(R.color.costcode_placeholder_color));
					costCodeEdit.selectedLabel.setText(costCodeEdit.placeholder);
					costCodeEdit.selectedCode = null;
				} else {
					// A real code shows as "code - description" in the selected colour and becomes
					// the edit's selection.
					costCodeEdit.selectedLabel.setTextColor(costCodeEdit.getContext().getResources().getColor(R.color.costcode_selected_color));
					costCodeEdit.selectedLabel.setText(selectedCode.code + " - " + selectedCode.description);
					costCodeEdit.selectedCode = selectedCode;
				}

				// 8 is View.GONE. The input is hidden, the keyboard dismissed and the text cleared
				// so the next search starts empty.
				costCodeEdit.codeInput.setVisibility(8);
				((InputMethodManager) costCodeEdit.getContext().getSystemService("input_method"))
						.hideSoftInputFromWindow(costCodeEdit.codeInput.getWindowToken(), 0);
				costCodeEdit.codeInput.setText("");
				costCodeEdit.getClass();
				break;

			case 1:
				SelectionHost selectionHost = (SelectionHost) target;
				PopupHost popup = selectionHost.popup;
				// A negative position means no row was clicked, so the popup's selected item is
				// used while it shows, and null otherwise.
				SelectionHost.applySelection(selectionHost, position < 0
						? (!popup.popupWindow.isShowing() ? null : popup.dropDownList.getSelectedItem()) :
						selectionHost.getAdapter().getItem(position));

				AdapterView.OnItemClickListener clickListener = selectionHost.getOnItemClickListener();
				if (clickListener != null) {
					Object itemView = view;
					long itemId = id;

					// Without a clicked view, report the popup's current selection instead
					if (view == null || position < 0) {
						itemView = !popup.popupWindow.isShowing() ? null : popup.dropDownList.getSelectedView();
						// With the popup hidden, -1 and Long.MIN_VALUE stand for no position and
						// no row id, matching ListView's invalid values.
						position = !popup.popupWindow.isShowing() ? -1 : popup.dropDownList.getSelectedItemPosition();
						itemId = !popup.popupWindow.isShowing() ? Long.MIN_VALUE : popup.dropDownList.getSelectedItemId();
					}

					clickListener.onItemClick(popup.dropDownList, (View) itemView, position, itemId);
				}

				// The popup is dismissed after the selection has been applied and forwarded.
				popup.dismiss();
				break;

			case 2:
				e0.S sta = (e0.S) target;
				ListView stationList = (ListView) parent;
				// Apart from the casts, this branch takes no action.
				sta.getClass();
				break;

			default:
				ListPopup listPopup = (ListPopup) target;
				AdapterView listView = listPopup.listView;
				// The row is selected first so that the listener sees it as the current selection.
				listView.setSelection(position);

				// performItemClick runs only when a listener is set, with the id taken from the
				// popup's adapter.
				if (listView.getOnItemClickListener() != null) {
					long itemId = listPopup.adapter.getItemId(position);
					listView.performItemClick(view, position, itemId);
				}

				listPopup.dismiss();
				break;
		}
	}
}
