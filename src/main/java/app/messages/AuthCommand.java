/*
 * Defines ten authentication commands, each with a fixed number from 0 to 9. forNumber maps a
 * number back to its constant, and a() returns the number required by K3.V1_2.
 */
package app.messages;

public enum AuthCommand implements K3.V1_2 {
   CONNECT(0),
   DISCONNECT(1),
   AUTHENTICATE(2),
   SET_PASSWORD(3),
   SEND_EMAIL(4),
   CHECK_UPDATE(5),
   SERVER_TIME(6),
   AUTH_RESET_PASSWORD(7),
   UPDATE_USER_SELF(8),
   FORGOT_PASSWORD(9);

   /**
    * The number given to each constant in its declaration; forNumber must keep the same pairs.
    */
   public final int number;

   static {
      values();
   }

   private AuthCommand(int value) {
      this.number = value;
   }

   /**
    * Returns null for any value outside 0 to 9, such as -1 or 10, so callers must check the result
    * before using it.
    */
   public static AuthCommand forNumber(int value) {
      switch (value) {
         case 0:
            return CONNECT;
         case 1:
            return DISCONNECT;
         case 2:
            return AUTHENTICATE;
         case 3:
            return SET_PASSWORD;
         case 4:
            return SEND_EMAIL;
         case 5:
            return CHECK_UPDATE;
         case 6:
            return SERVER_TIME;
         case 7:
            return AUTH_RESET_PASSWORD;
         case 8:
            return UPDATE_USER_SELF;
         case 9:
            return FORGOT_PASSWORD;
         default:
            return null;
      }
   }

   @Override
   public final int a() {
      return this.number;
   }
}
