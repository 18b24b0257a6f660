package app.convert;

import app.messages.MixedMessageBuilder;
import app.messages.MixedMessage;
import app.points.PositionPoint;

/**
 * Converts a recorded position into the message the tracking service takes: its time, then
 * latitude, longitude, altitude and accuracy as the four values.
 */
public final class PointConverter {
    private PointConverter() {
    }

    public static MixedMessage toMessage(PositionPoint point) {
        MixedMessageBuilder builder = MixedMessage.defaultInstance.c();
        builder.bitField0 |= 0x1f;
        builder.timestamp = point.time;
        builder.minimum = point.latitude;
        builder.maximum = point.longitude;
        builder.average = point.altitude;
        builder.deviation = point.accuracy;
        builder.K();
        return (MixedMessage) builder.build();
    }
}
