/*
 * Fills the about screen when its view is created and routes its button clicks. R inflates the
 * layout, fills the version and build lines and the checked-out license id and expiry, shows an
 * optional extra text passed in the intent, and decides which buttons appear. onClick compares the
 * clicked view against the button fields R stored. The statistics and jobs buttons start another
 * activity and finish the current one; the update button finishes with RESULT_OK and a CheckUpdate
 * extra.
 */
package app.gps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.activity.StatisticsActivity;
import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.ixdafen.R;

import java.util.Date;
import java.util.Locale;

import app.util2.AppInfo;
import app.ui.BaseActivity;
import e0.o_2;
import app.license.model.License;
import licensing.LicenseManager;
import app.mapview.AppContext;
import app.ui.messages.ButtonClickHandler;
import app.projects.DebugFlags;

public class AboutFragment extends o_2 implements View.OnClickListener {

	public static final int ZERO_CODE = 0;
    public Button jobsButton;
    public Button checkUpdateButton;
	public Button statisticsButton;
    public Button licenseButton;
    public View rootView;

	@Override
	public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_about, container, false);

		ImageView logoView = (ImageView) rootView.findViewById(R.id.splashLogo);
		// Only a device locale whose country code is SE swaps in the alternate logo; every other
		// locale keeps the layout's default image.
		if (Locale.getDefault().getCountry().equals("SE"))
		{
			logoView.setImageResource(R.drawable.dratalia_logo_se);
		}

		String versionName = AppInfo.getAppVersionName(x());
		// Only the text before the first space is shown, so a version name of "2.4.1 beta"
		// displays as 2.4.1; a name with no space is used whole.
		String[] tokens = versionName.split(" ");
		String version = tokens[0];
		Object[] formatArgs = new Object[] { version };

		TextView textView = (TextView) rootView.findViewById(R.id.about_version_text);
		textView.setText(String.format(D(R.string.iso_format_version), formatArgs));

		int code = AppInfo.getVersionCode((BaseActivity) x());
		// A version code of zero or below prints ROGUE instead of a number.
		String versionCode = code > 0 ? Integer.toString(code) : "ROGUE";

		String buildText = D(R.string.iso_format_build);

		textView = (TextView) rootView.findViewById(R.id.about_build_text);
		textView.setText(String.format(buildText, versionCode));

		// Set the checked out license details
		licenseButton = ((Button) rootView.findViewById(R.id.license_button));
		licenseButton.setOnClickListener(new ButtonClickHandler(1, this));

		TextView checkoutTextView = (TextView) rootView.findViewById(R.id.checkout_text);
		TextView validTextView = (TextView) rootView.findViewById(R.id.valid_text);
		// The two license lines show these defaults when loading the license throws; when the
		// license is null, both lines are hidden anyway.
		String licenseID = "";
		String expDate = "XXX";

		try
		{
			LicenseManager licenseManager = LicenseManager.getInstance();

			License license = licenseManager.loadLicense(true);
			if (license != null)
			{
				licenseID = String.valueOf(license.id);
                java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(x());
                java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(x());

                // Date takes milliseconds since the epoch, so expirationTime is read in that unit
                // and shown in the device's local date and time formats.
                Date gmtDate = new Date(license.expirationTime);

                expDate = dateFormat.format(gmtDate) + " " + timeFormat.format(gmtDate);

				checkoutTextView.setVisibility(View.VISIBLE);
				validTextView.setVisibility(View.VISIBLE);

				// The license button is only made visible here, for status 4; other statuses leave
				// it as the layout defines it.
				if (license.status == 4)
				{
					licenseButton.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				licenseButton.setVisibility(View.GONE);
				checkoutTextView.setVisibility(View.GONE);
				validTextView.setVisibility(View.GONE);
			}
		}
		catch (Exception exp)
		{
			Log.e("D0.a", "Error getting the checked out license", exp);
		}

		String checkoutFormat = D(R.string.fmt_checkout_id);
		checkoutTextView.setText(String.format(checkoutFormat, licenseID));

		String validFormat = D(R.string.fmt_valid_time);
		validTextView.setText(String.format(validFormat, expDate));

		Bundle extras = x().getIntent().getExtras();
		String aboutText = null;
		if (extras != null)
		{
			aboutText = extras.getString("com.dratalia.about.extra.string");
		}

		if (aboutText != null)
		{
			TextView additionalTextView = (TextView) rootView.findViewById(R.id.aboutAdditionalText);
			additionalTextView.setVisibility(View.VISIBLE);
			additionalTextView.setText(aboutText);
		}

		// statisticsButton stays null when debugging is off, so onClick never matches it.
		if (DebugFlags.isDebugEnabled())
		{
			statisticsButton = (Button) rootView.findViewById(R.id.statisticsButton);
			statisticsButton.setVisibility(View.VISIBLE);
			statisticsButton.setOnClickListener(this);
		}

		jobsButton = (Button) rootView.findViewById(R.id.jobsButton);
		jobsButton.setOnClickListener(this);

		// the update button is shown only when an app id is known
		int appId = -1;
		Bundle bundle = x().getIntent().getExtras();
		if (bundle != null)
		{ appId = bundle.getInt("AppId", -1); }
		Application application = x().getApplication();
		if (application instanceof AppContext && appId == -1)
		{
			int storeAppId = ((AppContext)application).appId;
			appId = storeAppId;
		}

		checkUpdateButton = (Button) rootView.findViewById(R.id.update_button);
		if (appId == -1)
		{
			checkUpdateButton.setVisibility(View.GONE);
		}
		else
		{
			checkUpdateButton.setOnClickListener(this);
		}

		return rootView;
	}

	@Override
	public final void onClick(View view)
	{
		if (view == statisticsButton)
		{
			Intent intent = new Intent(x(), StatisticsActivity.class);
			l0(intent);
			x().finish();
		}
		else if (view == jobsButton)
		{
			Intent intent = new Intent(x(), TabbedJobsActionBar.class);
			l0(intent);
			x().finish();
		}
		else if (view == checkUpdateButton)
		{
			// No activity is started here; the CheckUpdate extra in the RESULT_OK data is what the
			// caller receives once this one finishes.
			Intent jumpIntent = new Intent();
			Bundle extras = new Bundle();
			extras.putString("CheckUpdate", "CheckUpdate");
			jumpIntent.putExtras(extras);
			x().setResult(Activity.RESULT_OK, jumpIntent);
			x().finish();
		}
	}

}
