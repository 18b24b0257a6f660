/*
 * Enumerates three report operations, each paired with an integer code from 1 to 3 that a()
 * returns.
 */
package app.messages;

public enum ReportAction implements K3.V1_2 {
   GET_REPORT_LIST(1),
   RUN_REPORT(2),
   GET_ACTIVE_PRODUCT_CODES(3);

   public final int number;

   static {
      values();
   }

   private ReportAction(int value) {
      this.number = value;
   }

   @Override
   public final int a() {
      return this.number;
   }
}
