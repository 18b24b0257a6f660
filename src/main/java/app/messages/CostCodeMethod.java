/*
 * Enumerates ten cost-code operations, each bound to a fixed number from 1 to 10 that a() returns
 * and forNumber maps back to its constant.
 */
package app.messages;

public enum CostCodeMethod implements K3.V1_2
{
  GET_COSTCODES(1),
  ADD_COSTCODE(2),
  UPDATE_COSTCODE(3),
  DELETE_COSTCODE(4),
  GET_COSTCODE(5),
  GET_COSTCODE_LISTS(6),
  GET_COSTCODE_LIST(7),
  ADD_COSTCODE_LIST(8),
  DELETE_COSTCODE_LIST(9),
  GET_COSTCODE_LIST_BYNAME(10);
  
  public final int number;
  
  static
  {
    values();
  }
  
  public static CostCodeMethod forNumber(int paramInt)
  {
    switch (paramInt)
    {
    case 1: 
      return GET_COSTCODES;
    case 2: 
      return ADD_COSTCODE;
    case 3: 
      return UPDATE_COSTCODE;
    case 4: 
      return DELETE_COSTCODE;
    case 5: 
      return GET_COSTCODE;
    case 6: 
      return GET_COSTCODE_LISTS;
    case 7: 
      return GET_COSTCODE_LIST;
    case 8: 
      return ADD_COSTCODE_LIST;
    case 9: 
      return DELETE_COSTCODE_LIST;
    case 10: 
      return GET_COSTCODE_LIST_BYNAME;
    // Any number outside 1 to 10, such as 0 or 11, yields null rather than an exception, so
    // callers must check the result.
    default: 
      return null;
    }
  }
  
  @Override
  public final int a()
  {
    return this.number;
  }
  
  private CostCodeMethod(int paramInt)
  {
    this.number = paramInt;
  }
}
