/*
 * Holds, as static fields, a descriptor and a field-name table for each tracker message type, all
 * taken from one descriptor built when the class loads. Each table pairs a descriptor, chosen by
 * its position in DESCRIPTOR.g(), with that type's field names in order. Positions 0 to 12 are
 * filled in the static block, and positions 13 to 16 by the field initializers that follow it.
 */
package app.messages;

public abstract class TrackerProto {

    public static final K3.i1_2 getTrackersDescriptor;
    public static final K3.S1_2 getTrackersFieldTable;
    public static final K3.i1_2 addTrackerDescriptor;
    public static final K3.S1_2 addTrackerFieldTable;
    public static final K3.i1_2 updateTrackerDescriptor;
    public static final K3.S1_2 updateTrackerFieldTable;
    public static final K3.i1_2 updateTrkrProjDescriptor;
    public static final K3.S1_2 updateTrkrProjFieldTable;
    public static final K3.i1_2 deleteTrackerDescriptor;
    public static final K3.S1_2 deleteTrackerFieldTable;
    public static final K3.i1_2 getCustTrackersDescriptor;
    public static final K3.S1_2 getCustTrackersFieldTable;
    public static final K3.i1_2 updateTrkrAltCustomerDescriptor;
    public static final K3.S1_2 updateTrkrAltCustomerFieldTable;
    public static final K3.i1_2 updateTrkrAltProjectDescriptor;
    public static final K3.S1_2 updateTrkrAltProjectFieldTable;
    public static final K3.i1_2 useTrkrAlternateDescriptor;
    public static final K3.S1_2 useTrkrAlternateFieldTable;
    public static final K3.i1_2 trackerDescriptor;
    public static final K3.S1_2 trackerFieldTable;
    public static final K3.i1_2 batchTotalTrackerDescriptor;
    public static final K3.S1_2 batchTotalTrackerFieldTable;
    public static final K3.i1_2 handleDescriptor;
    public static final K3.S1_2 handleFieldTable;
    public static final K3.q1_2 DESCRIPTOR;
    public static final K3.i1_2 typeDescriptor;
    public static final K3.S1_2 typeFieldTable;

    static {
        // Everything below reads types from DESCRIPTOR by position, so DESCRIPTOR must be assigned
        // first.
        DESCRIPTOR = K3.q1_2.i(
                new String[]{
                        ""
                }, new K3.q1_2[0]);
        typeDescriptor = DESCRIPTOR.g().get(0);
        // Position 0 gets ten names. After Type, the other nine match by name the types at
        // positions 1 to 9.
        typeFieldTable = new K3.S1_2(typeDescriptor, new String[]{"Type", "GetTrackers", "AddTracker", "UpdateTracker", "UpdateTrkrProj", "DeleteTracker", "GetCustTrackers", "UpdateTrkrAltCustomer", "UpdateTrkrAltProject", "UseTrkrAlternate"});
        getTrackersDescriptor = DESCRIPTOR.g().get(1);
        getTrackersFieldTable = new K3.S1_2(getTrackersDescriptor, new String[]{"Trackers", "Tracker"});
        addTrackerDescriptor = DESCRIPTOR.g().get(2);
        // The empty name array gives this type no field names.
        addTrackerFieldTable = new K3.S1_2(addTrackerDescriptor, new String[0]);
        updateTrackerDescriptor = DESCRIPTOR.g().get(3);
        updateTrackerFieldTable = new K3.S1_2(updateTrackerDescriptor, new String[]{"Customer"});
        updateTrkrProjDescriptor = DESCRIPTOR.g().get(4);
        // The order of the names must follow the order of the fields in the descriptor at this
        // position.
        updateTrkrProjFieldTable = new K3.S1_2(updateTrkrProjDescriptor, new String[]{"Serial", "Customer", "Project"});
        deleteTrackerDescriptor = DESCRIPTOR.g().get(5);
        deleteTrackerFieldTable = new K3.S1_2(deleteTrackerDescriptor, new String[]{"Tracker"});
        getCustTrackersDescriptor = DESCRIPTOR.g().get(6);
        getCustTrackersFieldTable = new K3.S1_2(getCustTrackersDescriptor, new String[]{"Serial", "Project"});
        updateTrkrAltCustomerDescriptor = DESCRIPTOR.g().get(7);
        updateTrkrAltCustomerFieldTable = new K3.S1_2(updateTrkrAltCustomerDescriptor, new String[]{"Serial", "AltCustomer"});
        updateTrkrAltProjectDescriptor = DESCRIPTOR.g().get(8);
        updateTrkrAltProjectFieldTable = new K3.S1_2(updateTrkrAltProjectDescriptor, new String[]{"Serial", "AltProject"});
        useTrkrAlternateDescriptor = DESCRIPTOR.g().get(9);
        useTrkrAlternateFieldTable = new K3.S1_2(useTrkrAlternateDescriptor, new String[]{"Serial", "UseAlternate"});
        trackerDescriptor = DESCRIPTOR.g().get(10);
        trackerFieldTable = new K3.S1_2(trackerDescriptor, new String[]{"Tracker"});
        batchTotalTrackerDescriptor = DESCRIPTOR.g().get(11);
        batchTotalTrackerFieldTable = new K3.S1_2(batchTotalTrackerDescriptor, new String[]{"Batch", "Total", "Tracker"});
        handleDescriptor = DESCRIPTOR.g().get(12);
        // Position 12 lists seven names: Handle, then Serial with the customer, project and
        // alternate names used at positions 4 and 6 to 9.
        handleFieldTable = new K3.S1_2(handleDescriptor, new String[]{"Handle", "Serial", "Customer", "Project", "AltCustomer", "AltProject", "UseAlternate"});
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 NAMED_VALUE_DESCRIPTOR = DESCRIPTOR.g().get(13);
    /**
     * recordDescriptor is reused by recordFieldTable, so it must stay declared before that field.
     */
    public static final K3.i1_2 recordDescriptor = DESCRIPTOR.g().get(14);
    /**
     * The empty name arrays give these tables no field names.
     */
    public static final K3.S1_2 NAMED_VALUE_FIELD_ACCESSORS = new K3.S1_2(DESCRIPTOR.g().get(15), new String[] {});
    public static final K3.S1_2 fieldAccessorTable = new K3.S1_2(DESCRIPTOR.g().get(16), new String[] {});
    public static final K3.S1_2 recordFieldTable = new K3.S1_2(recordDescriptor, new String[] {});
}
