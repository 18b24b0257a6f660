package com.dratalia.smartsuite.io;

/**
 * Thrown when a problem is encountered reading the project input.
 */

public class ProjectReadException extends Exception {

  /**
   * Constructor.
   *
   * @param message the exception message.
   */
  public ProjectReadException(String message) {
    // The message describes what could not be read.
    super(message);
  }

  /**
   * Constructor.
   *
   * @param message the exception message.
   * @param cause the cause of the exception.
   */
  public ProjectReadException(String message, Throwable cause) {
    // Keeps the underlying failure as the cause for callers.
    super(message, cause);
  }
}
