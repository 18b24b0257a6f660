/*
 * Fixed set of four ACL operations, each paired with an integer code that a() returns.
 */
package app.messages;

public enum AclAction implements K3.V1_2 {
   GET_ACLS(1),
   ADD_ACL(2),
   UPDATE_ACL(3),
   DELETE_ACL(4);

   public final int number;

   static {
      values();
   }

   private AclAction(int value) {
      this.number = value;
   }

   @Override
   public final int a() {
      return this.number;
   }
}
