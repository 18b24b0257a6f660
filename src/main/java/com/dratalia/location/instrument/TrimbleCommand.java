/*
 * Wraps a fixed byte array as a GPSCommand whose getCommandBytes returns that same array, passing
 * the name and false to the superclass, and holds byte constants for command and operator codes.
 */
package com.dratalia.location.instrument;

class TrimbleCommand extends GPSCommand {
	static final byte GENOUT = 0x40;
	// OPERATORS
	static final byte GENOUT_LAT_LON_HEIGHT = 2;
	static final byte GENOUT_POSITION_TIME = 1;
	static final byte GENOUT_ECEF_DELTA = 6;
	static final byte GETSERIAL = 6;
	static final byte ACTAPPFILE = 0x6D;
	static final byte APPFILE = 0x64;
	static final byte PORT_QUERY = 0x6F;
	private final byte[] m_commandBuffer;

	public TrimbleCommand( String name, byte[] commandBuffer ) {
		super( name, false );
		m_commandBuffer = commandBuffer;
	}

	@Override
	public byte[] getCommandBytes() {
		return m_commandBuffer;
	}
}
