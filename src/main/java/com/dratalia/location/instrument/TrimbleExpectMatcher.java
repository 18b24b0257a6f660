package com.dratalia.location.instrument;

/**
 * Accepts a buffer only when its first byte is the start byte and its last byte at length - 1 is
 * the end byte; the trimble argument is not kept.
 */
class TrimbleExpectMatcher implements GPSCommand.BufferMatcher {
    private final byte m_startByte, m_endByte;
    public TrimbleExpectMatcher( Trimble trimble, byte startByte, byte endByte ) {
        m_startByte = startByte;
        m_endByte = endByte;
    }
    @Override
    public boolean match( byte[] buffer, int length ) {
        // buffer must start with the start byte and end with the end byte
        if( length < 2 ) return false;
        // Only the first and last bytes are checked, so a framed reply is accepted no matter what
        // lies between.
        if( buffer[ 0 ] == m_startByte && buffer[ length - 1 ] == m_endByte ) {
            return true;
        } else {
            return false;
        }
    }
}
