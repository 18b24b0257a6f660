/*
 * Builds one file descriptor when the class loads, with FileServiceDescriptors.fileDescriptor as
 * its dependency, then takes message types from it by position and pairs each with a table of
 * field names. Static initializers run in textual order, so fileDescriptor is set before any later
 * field reads it, and first use of this class initializes FileServiceDescriptors too. An exception
 * in any initializer surfaces as ExceptionInInitializerError and leaves the class unusable.
 */
package app.messages;


/**
 * Being abstract with only static members, it is never instantiated and serves purely as a holder
 * of shared constants.
 */
public abstract class ProjectDescriptors {
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[]{FileServiceDescriptors.fileDescriptor});
    /**
     * Positions run from 0 here to 15 at the end of the class, so each index must match the order
     * of message types in fileDescriptor; inserting a type would shift every later index.
     */
    public static final K3.i1_2 typeDescriptor = ProjectDescriptors.fileDescriptor.g().get(0);
    /**
     * This table pairs typeDescriptor with 12 names, one per field of that type.
     */
    public static final K3.S1_2 typeFieldTable = new K3.S1_2(typeDescriptor, new String[]{"Type", "GetProjects", "AddProject", "UpdateProject", "DeleteProject", "ArchiveProject", "RestoreProject", "CostCode", "CostCodeQuery", "JournalEntries", "JournalProject", "ExtractEntries"});
    public static final K3.i1_2 projectsDescriptor = fileDescriptor.g().get(1);
    public static final K3.S1_2 projectsFieldTable = new K3.S1_2(projectsDescriptor, new String[]{"Projects", "Project", "Deleted", "ArchiveProgress", "CostCode", "JournalEntries"});
    public static final K3.i1_2 statusDescriptor = fileDescriptor.g().get(2);
    public static final K3.S1_2 statusFieldTable = new K3.S1_2(statusDescriptor, new String[]{"Status"});
    public static final K3.i1_2 projectInfoDescriptor = fileDescriptor.g().get(3);
    /**
     * projectInfo and project (index 10) hold similar data under different names, such as NeLat
     * here against BoundsNeLat there; each table names only its own descriptor's fields.
     */
    public static final K3.S1_2 projectInfoFieldTable = new K3.S1_2(projectInfoDescriptor, new String[]{"Name", "Start", "Description", "NeLat", "NeLon", "SwLat", "SwLon", "Start64", "CodeListHandle", "Timezone"});
    public static final K3.i1_2 projectRefDescriptor = fileDescriptor.g().get(4);
    public static final K3.S1_2 projectRefFieldTable = new K3.S1_2(projectRefDescriptor, new String[]{"Project"});
    public static final K3.i1_2 handleDescriptor = fileDescriptor.g().get(5);
    public static final K3.S1_2 handleFieldTable = new K3.S1_2(handleDescriptor, new String[]{"Handle"});
    public static final K3.i1_2 restoreRequestDescriptor = fileDescriptor.g().get(6);
    public static final K3.S1_2 restoreRequestFieldTable = new K3.S1_2(restoreRequestDescriptor, new String[]{"Handle", "Delete"});
    public static final K3.i1_2 costCodeRequestDescriptor = fileDescriptor.g().get(7);
    public static final K3.S1_2 costCodeRequestFieldTable = new K3.S1_2(costCodeRequestDescriptor, new String[]{"Handle"});
    public static final K3.i1_2 progressDescriptor = fileDescriptor.g().get(8);
    public static final K3.S1_2 progressFieldTable = new K3.S1_2(progressDescriptor, new String[]{"CurrentProgress", "TotalProgress", "Complete", "ArchivedProject", "RestoredProject"});
    public static final K3.i1_2 journalEntriesDescriptor = fileDescriptor.g().get(9);
    public static final K3.S1_2 journalEntriesFieldTable = new K3.S1_2(journalEntriesDescriptor, new String[]{"Batch", "Total", "Project"});
    public static final K3.i1_2 projectDescriptor = fileDescriptor.g().get(10);
    /**
     * With 14 names, this is the largest table in the class.
     */
    public static final K3.S1_2 projectFieldTable = new K3.S1_2(projectDescriptor, new String[]{"Handle", "Name", "Description", "Status", "Start", "BoundsNeLat", "BoundsNeLon", "BoundsSwLat", "BoundsSwLon", "Start64", "TrackCount", "CodeListHandle", "Timezone", "FolderHandle"});
    public static final K3.i1_2 costCodeEntryDescriptor = fileDescriptor.g().get(11);
    public static final K3.S1_2 costCodeEntryFieldTable = new K3.S1_2(costCodeEntryDescriptor, new String[]{"Handle", "Codelist", "Code", "Description"});
    public static final K3.i1_2 costCodeQueryDescriptor = fileDescriptor.g().get(12);
    public static final K3.S1_2 costCodeQueryFieldTable = new K3.S1_2(costCodeQueryDescriptor, new String[]{"ProjectHandle", "ProjectOnly", "HeadersOnly"});
    public static final K3.i1_2 journalEntryDescriptor = fileDescriptor.g().get(13);
    public static final K3.S1_2 journalEntryFieldTable = new K3.S1_2(journalEntryDescriptor, new String[]{"Handle", "Type", "Project", "User", "UserId", "Time", "Object"});
    public static final K3.i1_2 extractEntriesDescriptor = fileDescriptor.g().get(14);
    public static final K3.S1_2 extractEntriesFieldTable = new K3.S1_2(extractEntriesDescriptor, new String[]{"ExtractFiles", "Email"});

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 itemListDescriptor = fileDescriptor.g().get(15);
    /**
     * The empty name array gives a table that names no fields.
     */
    public static final K3.S1_2 itemListFieldTable = new K3.S1_2(itemListDescriptor, new String[] {});
    /**
     * This reuses the index 4 descriptor with no names, creating a separate table object from
     * projectRefFieldTable.
     */
    public static final K3.S1_2 projectRefFields = new K3.S1_2(projectRefDescriptor, new String[] {});
}
