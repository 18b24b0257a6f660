/*
 * Builds a survey settings page inside a scroll view: the inherited list stretched to its full
 * height, unit radio buttons, a clear-survey button and a minimum collection distance field.
 * Initial states come from the app's MeasureTool (read through application.mapView) and from
 * AppSettings. A unit choice is saved as soon as its radio is clicked, but the distance is saved
 * only when its field loses focus. Clearing first shows a ConfirmDialog with this screen as its
 * listener, and onResult then sets the activity result and finishes the activity.
 */
package measure;

import alignment.PointCollection;
import alignment.Scene;
import alignment.SurfaceGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import app.mapview.AppContext;

import app.dialog.ConfirmDialog;
import app.dialog.ResultCallback;

import e0.S;
import app.project.MeasurementAdapter;

import app.measure2.AppSettings;
import app.measure2.MeasureTool;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.model.IxdaFenApplication;

import e0.H_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class MapScreen extends S implements View.OnFocusChangeListener, TextWatcher, ResultCallback, View.OnClickListener {
   public RadioButton feetRadio;
   public RadioButton metersRadio;
   public Button clearButton;
   public EditText minDistanceEdit;
   public AppSettings preferences;
   /**
    * Set from the dialog's answer in onResult.
    */
   public boolean surveyCleared = false;
   /** The page's list rows (shown by MeasurementAdapter above the unit and distance settings). */
   public final ArrayList rows = new ArrayList();

   @Override
   public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      // The scroll view's first child is the LinearLayout that receives the list and holds the
      // other controls.
      ScrollView root = (ScrollView) inflater.inflate(R.layout.survey_settings, container, false);
      ViewGroup content = (LinearLayout) root.getChildAt(0);
      IxdaFenApplication application = (IxdaFenApplication) this.f0().getApplication();
      this.preferences = AppContext.settings;
      ListView listView = (ListView) super.R(inflater, container, savedState);
      content.addView(listView);
      Activity activity = this.x();
      MeasurementAdapter adapter = new MeasurementAdapter(this.x(), this.rows);
      listView.setAdapter(adapter);

      // Give the list its full content height so it scrolls together with the rest of the page
      int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
      int totalHeight = 0;
      for (int i = 0; i < adapter.items.size(); ++i) {
         View row = adapter.getView(i, null, listView);
         // Integer.MIN_VALUE in the width spec is MeasureSpec.AT_MOST, and the height spec 0 is
         // UNSPECIFIED, so each row reports its natural height.
         row.measure(widthSpec, 0);
         totalHeight += row.getMeasuredHeight();
      }

      ViewGroup.LayoutParams params = listView.getLayoutParams();
      int dividerHeight = listView.getDividerHeight();
      int count = adapter.items.size();
      // Rows plus the dividers between them; for example, three 48-pixel rows with 2-pixel
      // dividers give 148.
      params.height = (count - 1) * dividerHeight + totalHeight;
      listView.setLayoutParams(params);
      listView.requestLayout();
      this.feetRadio = (RadioButton) root.findViewById(R.id.units_feet_radio);
      this.feetRadio.setOnClickListener(this);
      this.metersRadio = (RadioButton) root.findViewById(R.id.units_meters_radio);
      this.metersRadio.setOnClickListener(this);

      // Units can only be switched while nothing has been surveyed yet
      MeasureTool tool = (MeasureTool) application.mapView;
      boolean feet = false;
      boolean unitsEditable = false;
      // Without a tool the units stay locked and meters is shown.
      if (tool != null) {
         feet = !tool.settingFlag;
         // Any surface group with points, or any project tile, counts as surveyed data.
         boolean hasData = false;
         Scene scene = tool.currentProject;
         if (scene != null) {
            ArrayList groups = scene.children;
            int groupCount = groups.size();
            for (int i = 0; i < groupCount; ++i) {
               PointCollection points = ((SurfaceGroup) groups.get(i)).points;
               if (points != null && points.points.size() > 0) {
                  hasData = true;
                  break;
               }
            }

            if (!hasData) {
               ArrayList tiles = tool.currentProject.tiles;
               if (tiles != null && tiles.size() > 0) {
                  hasData = true;
               }
            }
         }

         // Selected points or surfaces also lock the units, even in a project with no data.
         unitsEditable = !hasData && tool.selectedPoints.size() <= 0 && tool.selectedSurfaces.size() <= 0;
      }

      if (unitsEditable) {
         // Only editable units show the stored preference (default meters); locked units show the
         // tool's current unit.
         feet = this.preferences.getBoolean("Units-Feet", false);
      }

      this.metersRadio.setChecked(!feet);
      this.feetRadio.setChecked(feet);
      this.metersRadio.setEnabled(unitsEditable);
      this.feetRadio.setEnabled(unitsEditable);
      // The label defaults to the feet string and switches to meters only when a tool exists with
      // settingFlag false.
      String unitsLabel = this.D(R.string.elevation_units_ft);
      boolean canClear = false;
      if (tool != null) {
         if (!tool.settingFlag) {
            unitsLabel = this.D(R.string.elevation_units_m);
         }

         Scene scene = tool.currentProject;
         if (scene != null) {
            // Clearing is allowed only when the child found by id 4 has at least one point.
            SurfaceGroup group = scene.findChildById(4);
            if (group != null) {
               PointCollection points = group.points;
               canClear = points != null && points.points.size() > 0;
            }
         }
      }

      this.clearButton = (Button) root.findViewById(R.id.clear_survey_button);
      this.clearButton.setOnClickListener(this);
      this.clearButton.setEnabled(canClear);
      TextView unitsText = (TextView) root.findViewById(R.id.min_distance_units);
      unitsText.setText(unitsLabel);
      double minDistance = this.preferences.getFloat("Minimum Collection Distance");
      // Three decimals in the default locale, so 0.5 shows as 0.500, or as 0,500 where commas are
      // decimal separators, which onFocusChange accepts.
      String minDistanceText = String.format(Locale.getDefault(), "%.3f", minDistance);
      this.minDistanceEdit = (EditText) root.findViewById(R.id.min_distance_edit);
      this.minDistanceEdit.setOnFocusChangeListener(this);
      this.minDistanceEdit.addTextChangedListener(this);
      this.minDistanceEdit.setText(minDistanceText);
      if (activity != null) {
         Bundle extras = activity.getIntent().getExtras();
         // Missing extras leave the grading section visible, while extras without Grading true
         // hide it (8 is View.GONE).
         if (extras != null && !extras.getBoolean("Grading", false)) {
            root.findViewById(R.id.grading_settings).setVisibility(8);
         }
      }

      this.minDistanceEdit.setOnEditorActionListener(new KeyboardDismissListener(this));
      return root;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onClick(View view) {
      if (view == this.clearButton) {
         // The dialog answers through onResult because this screen is set as its listener; it is
         // shown under the tag Confirm.
         ConfirmDialog dialog = ConfirmDialog.newInstance(this.D(R.string.clear_survey_title), this.D(R.string.clear_survey_message), true);
         dialog.listener = this;
         H_2 manager = this.A;
         Objects.requireNonNull(manager);
         dialog.p0(manager, "Confirm");
      } else if (view == this.feetRadio) {
         // Radio choices are stored immediately, with no confirm step.
         this.preferences.putBoolean("Units-Feet", true);
      } else if (view == this.metersRadio) {
         this.preferences.putBoolean("Units-Feet", false);
      }

   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The distance is saved only here, on focus loss; the TextWatcher callbacks in this class do
      // nothing.
      if (!hasFocus && view == this.minDistanceEdit) {
         try {
            String text = ((EditText) view).getText().toString();
            if (text.length() >= 1 && view == this.minDistanceEdit) {
               // Commas become dots, so 1,25 parses as 1.25. Empty text is skipped, and unparsable
               // text is swallowed by the catch, leaving the stored value unchanged.
               this.preferences.putFloat("Minimum Collection Distance", Float.parseFloat(text.replace(',', '.')));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Sets RESULT_OK (-1), with "Clear Survey" = 1 when confirmed, then finishes the activity.
    */
   @Override
   public final void onResult(boolean confirmed) {
      this.surveyCleared = confirmed;
      Intent result = new Intent();
      Activity activity = this.f0();
      // A declined dialog still returns RESULT_OK, just without the Clear Survey extra.
      if (this.surveyCleared) {
         result.putExtra("Clear Survey", 1);
      }

      activity.setResult(-1, result);
      this.f0().finish();
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
