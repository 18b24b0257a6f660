/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.dratalia.model.layer;

public class DuplicateLayerException extends RuntimeException {
    public DuplicateLayerException( String message ) {
        super( message );
    }
}
