/*
 * Shows a statistics screen whose StatisticsView draws from the application's map view, with one
 * button that closes it.
 */
package com.dratalia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dratalia.view.StatisticsView;

import androidx.appcompat.app.ActionBar;
import app.ui.BaseActivity;

import app.mapview.AppContext;
import com.dratalia.ixdafen.R;

public class StatisticsActivity extends BaseActivity implements View.OnClickListener {
    public AppContext appContext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        this.appContext = getApplication() instanceof AppContext ? (AppContext) getApplication() : null;
        Button btnClose = (Button) findViewById(R.id.btn_close_settings);
        btnClose.setOnClickListener(this);
        StatisticsView statisticsView = (StatisticsView) findViewById(R.id.view_statistics);
        AppContext appContext = this.appContext;
        statisticsView.design = appContext != null ? appContext.mapView : null;
        // Made visible explicitly once its design is set.
        statisticsView.setVisibility(View.VISIBLE);
        ActionBar actionBar = getSupportActionBar();
        // Shows the application's own logo in the action bar.
        actionBar.showHomeLogo();
        actionBar.setLogo(getApplicationInfo().logo);
    }

    @Override
    public void onClick(View view) {
        // The only button is Close.
        finish();
    }
}
