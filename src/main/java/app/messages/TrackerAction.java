/*
 * Lists the tracker actions with their wire numbers 1 to 9; a() gives the number of a value and
 * forNumber turns a number back into its value.
 */
package app.messages;

public enum TrackerAction
   implements K3.V1_2
{
   GET_TRACKERS(1),
   ADD_TRACKER(2),
   UPDATE_TRACKER(3),
   UPDATE_TRACKER_PROJ(4),
   DELETE_TRACKER(5),
   GET_CUST_TRACKERS(6),
   UPDATE_TRACKER_ALT_CUST(7),
   UPDATE_TRACKER_ALT_PROJ(8),
   USE_TRACKER_ALTERNATE(9);
   
   // wire number of this value
   @Override
   public final int a()
   {
      return value;
   }
   
   public static TrackerAction forNumber(int value)
   {
      switch(value)
      {
      case 1: return GET_TRACKERS;
      case 2: return ADD_TRACKER;
      case 3: return UPDATE_TRACKER;
      case 4: return UPDATE_TRACKER_PROJ;
      case 5: return DELETE_TRACKER;
      case 6: return GET_CUST_TRACKERS;
      case 7: return UPDATE_TRACKER_ALT_CUST;
      case 8: return UPDATE_TRACKER_ALT_PROJ;
      case 9: return USE_TRACKER_ALTERNATE;
      // Any number outside 1 to 9, such as 0 or 10, gives null, so callers must check for it.
      default: return null;
      }
   }
   
   private TrackerAction(int value)
   {
      this.value = value;
   }
   
   public final int value;
   
   static
   {
      values();
   }
}
