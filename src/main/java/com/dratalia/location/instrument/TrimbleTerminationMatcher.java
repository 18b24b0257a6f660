/*
 * Treats a received buffer as complete when its last filled byte, at length - 1, equals any of the
 * terminator bytes given to the constructor.
 */
package com.dratalia.location.instrument;

class TrimbleTerminationMatcher  implements GPSCommand.BufferMatcher {
    private final byte[] m_termByte;

        public TrimbleTerminationMatcher( Trimble trimble, byte... terminator ) {
            m_termByte = terminator;
        }

        @Override
        public boolean match( byte[] buffer, int length ) {
            // Guards length - 1 from indexing at -1; an empty buffer never matches.
            if( length == 0 ) return false;
            for( int i = 0; i < m_termByte.length; ++i ) {
                if( buffer[ length - 1 ] == m_termByte[ i ] ) return true;
            }
            return false;
        }
    }
