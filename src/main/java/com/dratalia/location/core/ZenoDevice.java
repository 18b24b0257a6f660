/*
 * Registers the Zeno Connect device under the "zeno" key and creates a ZenoProvider for it; it
 * counts as configured because ZenoProvider needs no configuration.
 */
package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

public class ZenoDevice extends LocationDevice {
	
	public ZenoDevice()
	{
		super("zeno", "Zeno Connect", ProviderFactory.PROVIDER_ZENO);
	}
	
	@Override
	public AbstractLocationProvider getNewProviderInstance(LocationManager locationManager) {
		return new ZenoProvider(locationManager, this);
	}
	
	@Override
	public boolean isConfigured() {
		return true;
	}
	
	public String toString()
	{
		return m_name;
	}
}
