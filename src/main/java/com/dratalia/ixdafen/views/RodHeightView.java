/*
 * Panel with one text field, which starts hidden because hasRodHeight is still false when the
 * constructor body runs; project events queue message 0 on handler for every hint except 2 and 3.
 */
package com.dratalia.ixdafen.views;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;
import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

public class RodHeightView extends BasePanelLayout
{
	public final ViewMessageHandler handler = new ViewMessageHandler(this);	
	public final TextView heightText;
	public boolean hasRodHeight = false;
	
	public RodHeightView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);

		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.rodheight_view, this);

		heightText = (TextView)findViewById(R.id.rfRodHeight);
		
		if (! hasRodHeight)
			heightText.setVisibility(TextView.GONE);
	}
			
	@Override
	public void onProjectEvent(BenchmarkProject project, int hint)
	{
		if (hint != 3 && hint != 2)
			handler.sendEmptyMessage(0);
		
		// Hint 8 also passes the first test, so it queues message 0 twice, the second time after
		// hasRodHeight is set to true.
		if (hint == 8)
		{
			hasRodHeight = true;
			handler.sendEmptyMessage(0);
		}
	}
}
