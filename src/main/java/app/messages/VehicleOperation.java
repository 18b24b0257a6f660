package app.messages;

/**
 * The operations of a vehicle request (the Vehicle command's operation field).
 */
public enum VehicleOperation implements K3.V1_2 {
  GET_VEHICLES(8),
  ADD_VEHICLE(13),
  UPDATE_VEHICLE(14),
  DELETE_VEHICLE(15),
  GET_VEHICLE(16);

  public final int value;

  private VehicleOperation(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }
}
