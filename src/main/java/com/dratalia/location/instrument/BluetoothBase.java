package com.dratalia.location.instrument;

/**
 * A discovered or restored Bluetooth base. Saved entries are rebuilt with signal quality -1 and
 * isFinal false.
 */
public class BluetoothBase {
	String m_macAddress;
	String m_name;
	int m_signalQuality;
	boolean m_isFinal;
	
	public BluetoothBase(TopconHiperSR info, String macAddress, String name, int signalQuality, boolean isFinal) {
		m_macAddress = macAddress;
		m_name = name;
		m_signalQuality = signalQuality;
		m_isFinal = isFinal;
	}
	
	/**
	 * Two bases are equal when their MAC addresses match, which is what lets m_baseList.contains
	 * skip duplicates; hashCode follows the MAC address too.
	 */
	@Override
	public boolean equals(Object o) {
		if(!(o instanceof BluetoothBase)) {
			return false;
		}
		return ((BluetoothBase)o).m_macAddress.equals(m_macAddress);
	}

	@Override
	public int hashCode() {
		return m_macAddress == null ? 0 : m_macAddress.hashCode();
	}
}
