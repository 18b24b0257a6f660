package com.dratalia.location;

/**
 * Run states of a provider; only Stopped counts as not running.
 */
public enum AbstractLocationProvider$State {

    Initializing,
    Idle,
    SaveBaseConfiguration,
    Stopped,
    StartStreaming,
    StopStreaming,
    Streaming;
}
