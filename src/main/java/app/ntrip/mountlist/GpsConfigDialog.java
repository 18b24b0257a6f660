/*
 * Builds and runs a dialog for editing one location device: its name, its provider type and a form
 * of provider-specific parameters. On creation the device is found by unique name, the type
 * spinner is filled and preselected, and each type selection rebuilds the parameter form from that
 * type's configuration triples through addField. Each field becomes a MountRow in inputs and is
 * either chained below the previous view in a RelativeLayout or collected under an open group
 * button. OK writes the named row values, the name and the chosen provider back into the device;
 * other buttons start a mount list fetch or open a group's rows in a MountListDialog.
 */
package app.ntrip.mountlist;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.ixdafen.R;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import app.ui.BaseActivity;
import app.gps.DialogDismissListener;
import app.listeners.CheckListener;
import app.dratalia.ops.AuthToken;

import e0.k_2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GpsConfigDialog extends k_2 implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public Button cancelButton;
    /**
     * Set only by the cancel button and never reset in this class, so it tells a cancel apart from
     * an OK after dismissal.
     */
    public boolean cancelled;
    /**
     * The LinearLayout row that holds the current RadioGroup; RadioButton fields return it so that
     * later rows chain below the whole radio group.
     */
    public LinearLayout lastRadio;
    public Button okButton;
    public DialogDismissListener dismissListener;
    /**
     * Row of the most recent "Group" button; while it is set, later rows go into its items list
     * instead of the layout.
     */
    public MountRow currentGroup;
    /**
     * Type chosen in the spinner, or null after onNothingSelected, in which case OK keeps the
     * device's own provider.
     */
    public LocationDevice selectedDevice;
    public TextView mountPhrase;
    public EditText editName;
    public List deviceList;
    /**
     * The device being edited, found in R by unique name; OK writes the name, provider and
     * parameters into it.
     */
    public LocationDevice gps;
    /**
     * Created by the last "RadioGroup" field; each later "RadioButton" field adds its button here.
     */
    public RadioGroup radioGroup;
    public RelativeLayout parent;
    public Spinner _deviceSpinner;
    public View filterGroup;
    public View paramContainer;
    /**
     * Device-type filter read from the arguments and passed to getKnownDeviceType; the value 3
     * marks every listed type as a base.
     */
    public int filter = 1;
    /**
     * One MountRow per field, in creation order; onClick scans it both to save values and to find
     * which row a clicked button belongs to.
     */
    public final ArrayList inputs = new ArrayList();
    /**
     * Next id for generated rows, starting at 100; rows need ids so RelativeLayout BELOW rules can
     * refer to them.
     */
    public int idCounter = 100;

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: with density
     * 1.5, 25 dp gives 37.5 + 0.5 = 38.
     */
    public static int dp2px(BaseActivity context, int dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * The activity this dialog is shown from.
     */
    public final BaseActivity getHostActivity() {
        return (BaseActivity) x();
    }

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments carry the filter and the unique name of the device to edit.
        BaseBundle args = this.o;
        this.filter = args.getInt("com.dratalia.dialog.gps.gpsconfigure.filter");
        String sn = args.getString("com.dratalia.dialog.gps.gpsconfigure.device");
        LocationDevice[] devices = LocationManager.GetInstance(getHostActivity()).getDevices();
        // The first device whose unique name matches becomes gps; every later step reads gps, so
        // the name must match a known device.
        for (LocationDevice d : devices) {
            if (d.getUniqueName().equals(sn)) {
                this.gps = d;
                break;
            }
        }
        View view = inflater.inflate(R.layout.gps_config_dialog, container);
        this.parent = (RelativeLayout) view.findViewById(R.id.gps_config_parent);
        this.p0.setTitle(getString(R.string.gps_config_title));


        EditText editText = (EditText) view.findViewById(R.id.gps_config_name);
        this.editName = editText;
        editText.setText(this.gps.getName());

        this._deviceSpinner = (Spinner) view.findViewById(R.id.gps_config_device_type);
        Button button = (Button) view.findViewById(R.id.gps_config_ok);
        this.okButton = button;
        button.setOnClickListener(this);
        Button button2 = (Button) view.findViewById(R.id.gps_config_cancel);
        this.cancelButton = button2;
        button2.setOnClickListener(this);
        this.paramContainer = view.findViewById(R.id.gps_config_params);
        this.filterGroup = view.findViewById(R.id.gps_config_filter);


        // The spinner's choices are the known device types for the filter, not the configured
        // devices.
        List knownDeviceTypes = LocationManager.GetInstance(getHostActivity()).getKnownDeviceType(this.filter);
        this.deviceList = knownDeviceTypes;
        if (this.filter == 3) {
            String b = Boolean.TRUE.toString();
            // With filter 3, each listed type is given the parameter "syn.config_as_base" set to
            // "true" before it can be chosen.
            for (Object obj : knownDeviceTypes) {
                ((LocationDevice) obj).putParameter("syn.config_as_base", b);
            }
        }
        TextView textView = (TextView) view.findViewById(R.id.gps_config_unique_name);
        this.mountPhrase = textView;
        textView.setText(this.gps.getUniqueName());
        this.mountPhrase.requestFocus();
        BaseActivity context = getHostActivity();
        LocationDevice currentId = this.gps;
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, this.deviceList);
        this._deviceSpinner.setAdapter(arrayAdapter);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        int i1 = 0;
        // Preselects the first type whose provider name equals the edited device's provider; with
        // no match the spinner keeps its default position.
        for (Object device : this.deviceList) {
            LocationDevice device2 = (LocationDevice) device;
            if (device2.getProviderName().equals(currentId.getProviderName())) {
                this._deviceSpinner.setSelection(i1);
                break;
            }
            i1++;
        }
        // The listener is attached after the preselection; the parameter form itself is built in
        // onItemSelected.
        this._deviceSpinner.setOnItemSelectedListener(this);

        return view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button button = this.okButton;
        ArrayList values = this.inputs;
        // OK: every row with both a name and a value is copied into the device's parameter table
        // as text, so unnamed rows such as plain buttons are skipped.
        if (view == button) {
            String text = this.editName.getText().toString();
            // selectedDevice is null after onNothingSelected; the device then keeps its provider.
            String providerName = this.selectedDevice != null ? this.selectedDevice.getProviderName() : this.gps.getProviderName();
            Hashtable _parameters = this.gps.getParameterList();
            int size = values.size();
            for (int i = 0; i < size; i++) {
                MountRow inputValue = (MountRow) values.get(i);
                if (inputValue.name != null && inputValue.value != null) {
                    _parameters.put(inputValue.name, inputValue.value.toString());
                }
            }
            // Name, provider and parameters are set only after all rows have been read.
            this.gps.setName(text);
            this.gps.setProviderName(providerName);
            this.gps.setParameters(_parameters);
        } else if (view == this.cancelButton) {
            // Cancel changes nothing on the device and only records the flag before the shared
            // dismissal call below.
            this.cancelled = true;
        } else {
            // Any other button: rows are scanned in creation order, so the address, port and mount
            // point rows must come before the load button for their values to be known when it is
            // reached.
            String name = "";
            String address = "";
            TextView mountpoint = null;

            for (int i = 0; i < values.size(); i++) {
                MountRow inputValue = (MountRow) values.get(i);
                String str = inputValue.name;

                if (str != null) {
                    switch (str) {
                        case "ntrip.loadButton":
                            // The fetch starts only if the clicked view is this load button and
                            // both address and port were already seen non-empty; mountpoint may
                            // still be null.
                            if (!address.isEmpty() && !name.isEmpty() && inputValue.itemView == view) {
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new FetchMountListTask(this, address, name, mountpoint, inputValue));
                            }
                            break;
                        case "ntrip.port":
                            // The local called name holds the port text here.
                            name = inputValue.value.toString();
                            break;
                        case "ntrip.mountpoint":
                            // Child 1 of a field row is the entry control, since child 0 is the
                            // label; the mount point field is used only if that control is a
                            // TextView.
                            View itemView2 = ((LinearLayout) inputValue.itemView).getChildAt(1);
                            if (itemView2 instanceof TextView) {
                                mountpoint = (TextView) itemView2;
                            }
                            break;
                        case "ntrip.address":
                            address = inputValue.value.toString();
                            break;
                    }
                } else if (inputValue.itemView == view) {
                    new MountListDialog(getHostActivity(), inputValue.format, inputValue.items);
                }
            }
            // Returns here so these buttons do not reach the dismissal call.
            return;
        }
        n0(false, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Forwards the dismissal to an optional listener after the base handling.
        DialogDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long id) {
        // Rebuilds the parameter form for the chosen type: old rows are removed from the layout
        // and the list, and the open group is cleared.
        this.selectedDevice = (LocationDevice) this.deviceList.get(spinnerPosition);
        LocationDevice parameterValuesProvider = this.gps;
        ArrayList mountRows = this.inputs;
        for (Object row : mountRows) {
            this.parent.removeView(((MountRow) row).itemView);
        }
        this.currentGroup = null;
        // The first row is placed below the filter group; each addField returns the view the next
        // row goes below.
        View previousView = this.filterGroup;
        mountRows.clear();
        String[][] params = this.selectedDevice.GetConfigurationParameters();
        if (params != null) {
            for (String[] param : params) {
                // Each parameter is a triple of control kind and rules, parameter key, and label
                // format; the stored value for the key is the field's starting value, or "" when
                // the key is null.
                String type = param[0];
                String name = param[1];
                String content = param[2];
                previousView = addField(content, type, name, name != null && parameterValuesProvider != null ? parameterValuesProvider.getParameter(name) : "", previousView);
            }
        }
        ((RelativeLayout.LayoutParams) this.paramContainer.getLayoutParams()).addRule(RelativeLayout.BELOW, previousView.getId());
        this.paramContainer.setVisibility(View.VISIBLE);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.selectedDevice = null;
    }

    /**
     * The argument called name carries the control kind and its rules, split on ":", and type
     * carries the parameter key; the format is also the label pattern.
     */
    public final View addField(String format, String name, String type, String hint, View previousView) {
        String defaultValue = hint;
        BaseActivity ctx = this.getHostActivity();
        MountRow row = new MountRow();

        View ve = null;
        boolean isButton = name.equals("Button");
        // Groups and plain buttons become a Button with an id and this dialog as click listener;
        // they are placed below the open group's button if one exists.
        if (name.equals("Group") || isButton) {
            Button button = new Button(ctx);
            ve = button;
            button.setText(format);
            ve.setId(this.idCounter++);
            ve.setOnClickListener(this);
            row.format = format;
            row.name = type;
            row.itemView = ve;
            row.items = new ArrayList();
            previousView = (this.currentGroup != null ? this.currentGroup.itemView : previousView);
            // Only a "Group" opens a new group; a "Button" placed while a group is open becomes
            // one of its items.
            if (!isButton) {
                this.currentGroup = row;
            }
        } else {
            String[] rules = name.split(":");
            View entryControl;
            if (name.startsWith("Checkbox")) {
                // A stored non-empty value wins; a third rule is used only when the stored value
                // is "": "Checkbox:x:true" with "" gives checked.
                boolean defaultChecked = (rules.length <= 2 || !defaultValue.equals("")) ? Boolean.parseBoolean(defaultValue) : Boolean.parseBoolean(rules[2]);
                row.value = defaultChecked;
                CheckBox entryControl2 = new CheckBox(ctx);
                entryControl = entryControl2;
                entryControl2.setChecked(defaultChecked);
                CheckListener clickListener = new CheckListener();
                clickListener.row = row;
                entryControl2.setOnCheckedChangeListener(clickListener);
            } else if (name.startsWith("RadioButton")) {
                // Same default rule as Checkbox.
                boolean flag = (rules.length <= 2 || !defaultValue.equals("")) ? Boolean.parseBoolean(defaultValue) : Boolean.parseBoolean(rules[2]);
                RadioButton entryControl2 = new RadioButton(ctx);
                entryControl2.setText(format);
                // A radio button joins the current RadioGroup and gets no MountRow, so it is not
                // in inputs and OK does not read it.
                this.radioGroup.addView(entryControl2);
                if (flag) {
                    this.radioGroup.check(entryControl2.getId());
                }
                return this.lastRadio;
            } else if (name.equals("RadioGroup")) {
                // Clearing lastRadio lets the row built for this group become lastRadio below.
                this.lastRadio = null;
                RadioGroup entryControl2 = new RadioGroup(ctx);
                entryControl = entryControl2;
                this.radioGroup = entryControl2;
            } else if (name.startsWith("IntSeek")) {
                // Rules read "IntSeek:min-max:default"; "IntSeek:1-10:5" gives min 1, max 10,
                // value 5, a SeekBar of max 9 at progress 4, and offset 1 on the row to map
                // progress back.
                int min = 1, max = 10;
                if (rules.length > 1) {
                    String[] range = rules[1].split("-");
                    min = Integer.parseInt(range[0]);
                    max = Integer.parseInt(range[1]);
                }
                Integer value = Integer.valueOf(rules[2]);
                // A stored value replaces the default from the rules.
                if (defaultValue != null && !defaultValue.equals("")) {
                    value = Integer.valueOf(defaultValue);
                }
                row.offset = min;
                row.value = value;
                SeekBar entryControl2 = new SeekBar(ctx);
                entryControl = entryControl2;
                entryControl2.setMax(max - min);
                entryControl2.setProgress(value.intValue() - min);
                entryControl2.setOnSeekBarChangeListener(new MountSeekListener(this, row));
            } else if (name.startsWith("Spinner")) {
                Spinner spinnerView = new Spinner(ctx);
                String optionList = rules[1];
                // "{key}" names a device parameter that holds the option list
                if (optionList.startsWith("{") && optionList.endsWith("}")) {
                    String configKey = optionList.substring(1, optionList.length() - 1);
                    optionList = this.gps.getParameter(configKey);
                    if (optionList == null) {
                        optionList = "";
                    }
                }
                String defaultOptionValue;
                // After "{key}" substitution, a part after ":" names the default option and
                // replaces the stored value as the default.
                if (optionList.contains(":")) {
                    // The limit keeps the empty list of ":" (no mount points) as one empty part.
                    String[] split = optionList.split(":", -1);
                    optionList = split[0];
                    defaultOptionValue = split.length > 1 ? split[1] : defaultValue;
                } else {
                    defaultOptionValue = defaultValue;
                }
                String[] entries = optionList.split(",");
                AuthToken[] options = new AuthToken[entries.length];
                int selectedIndex = -1;
                int idx = 0;
                for (String entry : entries) {
                    // Each entry is "label/value" (the text shown, then the value kept) or a single text
                    // used for both.
                    String[] parts = entry.split("/");
                    AuthToken item;
                    if (parts.length == 0) {
                        item = new AuthToken(1, entry, entry);
                    } else if (parts.length == 1) {
                        String singleValue = parts[0];
                        item = new AuthToken(1, singleValue, singleValue);
                    } else {
                        item = new AuthToken(1, parts[0], parts[1]);
                    }
                    // The entry whose token equals the default gets selected; with no match
                    // selectedIndex stays -1 and is passed to setSelection unchanged.
                    if (defaultOptionValue != null && item.token.equals(defaultOptionValue)) {
                        selectedIndex = idx;
                    }
                    options[idx++] = item;
                }
                ArrayAdapter adapter = new ArrayAdapter<>(this.getHostActivity(), android.R.layout.simple_spinner_item, options);
                adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                spinnerView.setAdapter(adapter);
                MountSpinnerListener selectionListener = new MountSpinnerListener();
                selectionListener.row = row;
                selectionListener.items = options;
                spinnerView.setOnItemSelectedListener(selectionListener);
                spinnerView.setSelection(selectedIndex);
                entryControl = spinnerView;
            } else {
                EditText ev = new EditText(ctx);

                TextWatcher listener;
                // A stored "" value falls back to the third rule as the starting text.
                if (rules.length > 2 && defaultValue.equals(""))
                    defaultValue = rules[2];
                if (name.startsWith("Numeric")) {
                    ev.setInputType(12290);
                    listener = new MountInputWatcher(this, row, 0);
                } else if (name.startsWith("IntNumeric")) {

                    // With rules such as "IntNumeric:1-99:10" the row is replaced by a RangeField
                    // limited to 1 to 99, so the replacement happens before the watcher and the
                    // later row fields bind to it.
                    if (rules.length > 1) {
                        String[] rangeParts = rules[1].split("-");
                        int minValue = Integer.parseInt(rangeParts[0]);
                        int maxValue = Integer.parseInt(rangeParts[1]);
                        String rangeError = this.getHostActivity().getString(R.string.gps_config_range_error);

                        RangeField field = new RangeField();
                        field.minValue = minValue;
                        field.maxValue = maxValue;
                        field.errorMessage = rangeError;
                        row = field;
                    }
                    ev.setInputType(InputType.TYPE_CLASS_NUMBER);
                    listener = new MountInputWatcher(this, row, 0);
                } else {
                    ev.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    listener = new MountInputWatcher(this, row, 1);
                }
                ev.addTextChangedListener(listener);
                ev.setText(defaultValue);
                // The text is set before value is stored, so the watcher sees the starting text
                // first and the row ends holding it as text.
                row.value = defaultValue;
                entryControl = ev;
            }
            row.format = format;
            row.name = type;

            LinearLayout groupView = new LinearLayout(ctx);
            groupView.setId(this.idCounter++);

            TextView labelView2 = new TextView(ctx);
            // The label is the format applied to the starting value, e.g. format "Rate %s" with
            // value 5 shows "Rate 5"; it is kept as valueView on the row.
            labelView2.setText(String.format(row.format, new Object[]{row.value}));
            labelView2.setGravity(Gravity.END);
            row.valueView = labelView2;
            row.itemView = groupView;

            // Label 100 dp wide with a 10 dp gap; the control asks for 300 dp with weight 1.
            int nameWidth = dp2px(ctx, 100);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(nameWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameParams.setMargins(0, 0, dp2px(ctx, 10), 0);
            groupView.addView(labelView2, nameParams);
            int fieldWidth = dp2px(ctx, 300);
            LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(fieldWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            fieldParams.weight = 1;
            groupView.addView(entryControl, fieldParams);
            // The first row built after a RadioGroup exists, normally the group's own row, becomes
            // lastRadio.
            if (radioGroup != null && this.lastRadio == null) {
                this.lastRadio = groupView;
            }
            ve = groupView;
        }
        // Rows inside a group are collected by the group's button instead of being laid out
        if (this.currentGroup != null && this.currentGroup != row) {
            this.currentGroup.items.add(row);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
            lp.addRule(RelativeLayout.BELOW, previousView.getId());
            lp.setMargins(10, dp2px(ctx, 10), 10, 0);
            this.parent.addView(ve, lp);
        }

        // Every row except a radio button reaches this point, grouped or not.
        this.inputs.add(row);
        this.paramContainer.setVisibility(View.GONE);

        // While a group is open the next row is anchored to the group's button, so grouped rows
        // never move the chain.
        return (this.currentGroup != null ? this.currentGroup.itemView : ve);
    }
}
