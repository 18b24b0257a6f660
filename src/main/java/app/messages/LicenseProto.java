/*
 * Builds one descriptor with K3.q1_2.i from a string array and a zero-length K3.q1_2 array, takes
 * eleven message descriptors from it by position, and pairs each with a field accessor table built
 * from an array of accessor names. Everything is static and final: the descriptor fields
 * initialise in declaration order and the static block then builds all eleven tables.
 */
package app.messages;

public abstract class LicenseProto {

    /**
     * Declared first because the descriptor fields below read it during class initialisation,
     * which runs static initialisers in textual order.
     */
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);
    /**
     * Positions 0 to 10 of g() are taken in order; an index must match that message's place in
     * fileDescriptor, since a swapped index would pair a name with the wrong descriptor without
     * any error here.
     */
    public static final K3.i1_2 customerDescriptor = (K3.i1_2) fileDescriptor.g().get(0);
    /**
     * The tables are final yet assigned in the static block, which Java allows because each is
     * assigned exactly once there.
     */
    public static final K3.S1_2 customerFieldAccessorTable;
    public static final K3.i1_2 licenseDescriptor = (K3.i1_2) fileDescriptor.g().get(1);
    public static final K3.S1_2 licenseFieldAccessorTable;
    public static final K3.i1_2 licenseListDescriptor = (K3.i1_2) fileDescriptor.g().get(2);
    public static final K3.S1_2 licenseListFieldAccessorTable;
    public static final K3.i1_2 historyDescriptor = (K3.i1_2) fileDescriptor.g().get(3);
    public static final K3.S1_2 historyFieldAccessorTable;
    public static final K3.i1_2 filterDescriptor = (K3.i1_2) fileDescriptor.g().get(4);
    public static final K3.S1_2 filterFieldAccessorTable;
    public static final K3.i1_2 productDescriptor = (K3.i1_2) fileDescriptor.g().get(5);
    public static final K3.S1_2 productFieldAccessorTable;
    public static final K3.i1_2 expireDescriptor = (K3.i1_2) fileDescriptor.g().get(6);
    public static final K3.S1_2 expireFieldAccessorTable;
    public static final K3.i1_2 emptyDescriptor = (K3.i1_2) fileDescriptor.g().get(7);
    public static final K3.S1_2 emptyFieldAccessorTable;
    public static final K3.i1_2 codeDescriptor = (K3.i1_2) fileDescriptor.g().get(8);
    public static final K3.S1_2 codeFieldAccessorTable;
    public static final K3.i1_2 listDescriptor = (K3.i1_2) fileDescriptor.g().get(9);
    public static final K3.S1_2 listFieldAccessorTable;
    public static final K3.i1_2 keyDescriptor = (K3.i1_2) fileDescriptor.g().get(10);
    public static final K3.S1_2 keyFieldAccessorTable;


    static {
        // Each new array is handed to the K3.S1_2 constructor together with one descriptor; strArr
        // is then pointed at a fresh array, so reassigning it never alters a table already built,
        // and a name's position within its array is what the table receives.
        String[] strArr = new String[]{"Handle", "Type", "CustomerId", "MaxUsers", "MaxCheckout", "Starttime", "Expiretime", "Products", "Timedproducts", "Timedexpire", "", "Checkoutuser", "CheckoutuserStr", "CheckoutuserPhone", "NumPeriods", "PeriodLength", "Killed", "VerifyPeriod", "VerifyTime", "CheckoutComputer"};
        customerFieldAccessorTable = new K3.S1_2(customerDescriptor, strArr);
        strArr = new String[]{"Type", "LicenseHandle", "ProductCode", "LogComment", "ComputerName", "LicenseCompat", "VerifyLicense"};
        licenseFieldAccessorTable = new K3.S1_2(licenseDescriptor, strArr);
        strArr = new String[]{"LicenseList"};
        licenseListFieldAccessorTable = new K3.S1_2(licenseListDescriptor, strArr);
        strArr = new String[]{"Handle", "Type", "Time", "Keyid", "UserId", "UserHandle", "Address", "Comment", "ProductCode"};
        historyFieldAccessorTable = new K3.S1_2(historyDescriptor, strArr);
        strArr = new String[]{"Type", "Filter"};
        filterFieldAccessorTable = new K3.S1_2(filterDescriptor, strArr);
        strArr = new String[]{"", "Product"};
        productFieldAccessorTable = new K3.S1_2(productDescriptor, strArr);
        strArr = new String[]{"", "Products", "Expire", "Message", "Customer", "User", "UserId"};
        expireFieldAccessorTable = new K3.S1_2(expireDescriptor, strArr);
        strArr = new String[]{""};
        emptyFieldAccessorTable = new K3.S1_2(emptyDescriptor, strArr);
        strArr = new String[]{"Handle", "Code", "Description", "Comment"};
        codeFieldAccessorTable = new K3.S1_2(codeDescriptor, strArr);
        strArr = new String[]{"List"};
        listFieldAccessorTable = new K3.S1_2(listDescriptor, strArr);
        strArr = new String[]{"Keyid", "Userid"};
        keyFieldAccessorTable = new K3.S1_2(keyDescriptor, strArr);
    }
}
