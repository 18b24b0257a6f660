/*
 * Callback taking one NMEA sentence line, dispatched by its header.
 */
package com.dratalia.location.nmea;

public interface NMEASentenceParser {
    void parse(String sentence);
}
