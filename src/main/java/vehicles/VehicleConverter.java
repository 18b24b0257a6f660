package vehicles;

import app.messages.InnerMessage2;

import model.Vehicle;

/**
 * The vehicle a vehicle record of the server describes.
 */
public final class VehicleConverter {
    private VehicleConverter() {
    }

    public static Vehicle convert(InnerMessage2 record) {
        Vehicle vehicle = new Vehicle();
        vehicle.name = record.getLabel();
        vehicle.tag = record.getTag();
        vehicle.kind = record.count;
        vehicle.size = record.height;
        vehicle.ratio = record.weight;
        vehicle.level = record.rank;
        vehicle.description = record.getNote();
        vehicle.color = record.stamp;
        return vehicle;
    }
}
