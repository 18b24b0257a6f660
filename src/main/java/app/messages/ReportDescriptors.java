/*
 * Builds the descriptor for the report messages from its encoded form and its one dependency, then
 * takes the first four message types by position and pairs each with the list of field names its
 * accessor table uses.
 */
package app.messages;

public abstract class ReportDescriptors
{
   public static final K3.q1_2 descriptor;
   
   public static final K3.i1_2 rootMessageType;
   public static final K3.S1_2 rootFieldTable;
   public static final K3.i1_2 runReportMessageType;
   public static final K3.S1_2 runReportFieldTable;
   public static final K3.i1_2 reportListMessageType;
   public static final K3.S1_2 reportListFieldTable;
   public static final K3.i1_2 reportDescMessageType;
   public static final K3.S1_2 reportDescFieldTable;
   
   static
   {
      descriptor = K3.q1_2.i(new String[]
      {
         "",
      }, new K3.q1_2[]
      {
         FileAclProto.descriptor,
      });
      
      // Indexes 0 to 3 must follow the order of the message types in the encoded descriptor; a
      // different order there would pair these name lists with the wrong types.
      rootMessageType = descriptor.g().get(0);
      rootFieldTable = new K3.S1_2(rootMessageType, new String[]
      {
         "Type", "RunReport",
      });
      
      runReportMessageType = descriptor.g().get(1);
      runReportFieldTable = new K3.S1_2(runReportMessageType, new String[]
      {
         "ReportId", "Format", "Start", "End", "Timezone", "AppId",
      });
      
      reportListMessageType = descriptor.g().get(2);
      reportListFieldTable = new K3.S1_2(reportListMessageType, new String[]
      {
         "ReportList", "AppList",
      });
      
      reportDescMessageType = descriptor.g().get(3);
      reportDescFieldTable = new K3.S1_2(reportDescMessageType, new String[]
      {
         "ReportID", "ReportDescription", "CustomerRequred", "FilenamePattern", "ApplicationRequired",
      });
   }
}
