/*
 * A location device whose providers are BuiltInGPSProvider instances bound to it and the given
 * manager; it passes fixed identifiers to the base class, and its name setters and toString work
 * on the inherited name fields directly.
 */
package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

public class BuiltInGPSDevice extends LocationDevice
{
	public BuiltInGPSDevice()
	{
		super("builtin", "Built in GPS", ProviderFactory.PROVIDER_BUILTIN);
	}
	
	public AbstractLocationProvider getNewProviderInstance(LocationManager locationManager)
	{
		return new BuiltInGPSProvider(locationManager, this);
	}

	@Override
	public boolean isConfigured()
	{
		// Returns true unconditionally: unlike the playback device, there is no file or parameter
		// to check.
		return true;
	}

	@Override
	public void setName(String name)
	{
		this.m_name = name;
	}

	@Override
	public void setUniqueName(String id)
	{
		this.m_uniqueName = id;
	}

	@Override
	public String toString()
	{
		return m_name;
	}

}
