/*
 * Shows one fragment at a time in R.id.content, switched by a TabHost. tabs maps each TabInfo tag
 * to its TabInfo, and currentTab tracks the tab on screen. On first selection, onTabChanged
 * creates the tab's fragment from its class name and arguments, then keeps it in the TabInfo for
 * reuse. The current tag is saved under "CurrentTab". tabHost must be set before addTab is called.
 */
package app.gps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TabHost;

import e0.H_2;
import e0.P_2;
import e0.a_2;
import e0.o_2;

import h.I_2;

import app.ui.BaseActivity;

import com.dratalia.ixdafen.R;

import java.util.HashMap;

public abstract class TabbedFragmentActivity
extends BaseActivity
implements TabHost.OnTabChangeListener
{
	public TabInfo currentTab;
	public TabHost tabHost;
	public final HashMap tabs= new HashMap();


	public final void addTab(TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		tabSpec.setContent(new PointInfoHost(this));
		final String tag= tabSpec.getTag();
		final H_2 fx=B();
		final o_2 fragment;
		final a_2 transactCharade;
		tabInfo.fragment=fragment=fx.B(tag);
		if(fragment!=null&&!fragment.I){
			transactCharade=new a_2(fx);
			transactCharade.e(tabInfo.fragment);
			transactCharade.d(false);
			fx.y(true);
			fx.C();
		}
		// Tabs are stored under tabInfo.tag but looked up by the TabHost tag, so the two tags must
		// be equal for onTabChanged to find the tab.
		tabs.put(tabInfo.tag,tabInfo);
		tabHost.addTab(tabSpec);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		TabInfo ti=currentTab;
		if(ti!=null) {
			onTabChanged(ti.tag);
		}
	}

	@Override
	public void onCreate(Bundle b)
	{super .onCreate(b);
		I_2 actionBar=A();
		actionBar.t();
		actionBar.v(getApplicationInfo().logo);
			}

	@Override
	public void onSaveInstanceState(Bundle b)
	{
	if (currentTab != null) b.putString("CurrentTab",currentTab.tag);
	super.onSaveInstanceState(b);
	}


@Override
public void onTabChanged(String tag)

	{
	TabInfo newTab = (TabInfo) tabs.get(tag);
	final H_2 fx=B();
	// Reselecting the current tab commits nothing. An unknown tag gives a null newTab: the old
	// fragment is passed to e, and currentTab becomes null.
	if (currentTab != newTab)
		{
		a_2 aFragmenty=new a_2(fx);
		if (currentTab != null)
			{
			if (currentTab.fragment != null)
				{
				aFragmenty.e(currentTab.fragment);
				}
			}
		if (newTab != null)
			{
			if (newTab.fragment == null)
				{
				// The fragment is created once and added under the tab's tag; later selections
				// reuse the stored fragment instead of creating another.
				newTab.fragment=o_2.G(this, newTab.clazz.getName(), newTab.args);
				aFragmenty.f(R.id.content, newTab.fragment, newTab.tag, 2);
				}
			else
				{

				aFragmenty.b(new P_2(7, newTab.fragment));
				}
			}
		currentTab = newTab;
		aFragmenty.d(false);
		fx.y(true);
		fx.C();
		}
	}
}
