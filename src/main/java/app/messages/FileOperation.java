/*
 * Enumerates file operations, each tied to a fixed number from 0 to 16. a() returns that number,
 * and forNumber maps it back to the constant.
 */
package app.messages;

public enum FileOperation implements K3.V1_2 {
   GET_TREE(0),
   ADD_FOLDER(1),
   DEL_FOLDER(2),
   GET_FILE(3),
   FILE_DATA(4),
   GET_VERSION(5),
   GET_VERSIONS(6),
   ADD_FILE(7),
   DEL_FILE(8),
   MOVE(9),
   RENAME(10),
   SET_DESCRIPTION(11),
   SET_ACCESS(12),
   GET_ACCT_INFO(13),
   GET_STORED_FILE(14),
   GET_STORED_FOLDER(15),
   FILE_DATA_STREAM(16);

   @Override
   public final int a() {
      return this.number;
   }

   /**
    * Maps a number back to its constant. Any value outside 0 to 16, including negatives, yields
    * null rather than throwing, so callers must check for null: forNumber(9) gives MOVE,
    * forNumber(17) gives null.
    */
   public static FileOperation forNumber(int value) {
      switch(value) {
      case 0:
         return GET_TREE;
      case 1:
         return ADD_FOLDER;
      case 2:
         return DEL_FOLDER;
      case 3:
         return GET_FILE;
      case 4:
         return FILE_DATA;
      case 5:
         return GET_VERSION;
      case 6:
         return GET_VERSIONS;
      case 7:
         return ADD_FILE;
      case 8:
         return DEL_FILE;
      case 9:
         return MOVE;
      case 10:
         return RENAME;
      case 11:
         return SET_DESCRIPTION;
      case 12:
         return SET_ACCESS;
      case 13:
         return GET_ACCT_INFO;
      case 14:
         return GET_STORED_FILE;
      case 15:
         return GET_STORED_FOLDER;
      case 16:
         return FILE_DATA_STREAM;
      default:
         return null;
      }
   }

   private FileOperation(int number) {
      this.number = number;
   }

   static {
      values();
   }

   /**
    * Set per constant in the constructor. forNumber must be kept in step with it whenever
    * constants are added or renumbered.
    */
   public final int number;
}
