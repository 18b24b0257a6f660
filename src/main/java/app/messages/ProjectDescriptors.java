package app.messages;

import protobuf.Descriptor;
import protobuf.FieldAccessorTable;
import protobuf.FileDescriptor;

public abstract class ProjectDescriptors {
    public static final FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new FileDescriptor[]{FileServiceDescriptors.fileDescriptor});
    public static final Descriptor typeDescriptor = (Descriptor) ProjectDescriptors.fileDescriptor.getMessageTypes().get(0);
    public static final FieldAccessorTable typeFieldTable = new FieldAccessorTable(typeDescriptor, new String[]{"Type", "GetProjects", "AddProject", "UpdateProject", "DeleteProject", "ArchiveProject", "RestoreProject", "CostCode", "CostCodeQuery", "JournalEntries", "JournalProject", "ExtractEntries"});
    public static final Descriptor projectsDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(1);
    public static final FieldAccessorTable projectsFieldTable = new FieldAccessorTable(projectsDescriptor, new String[]{"Projects", "Project", "Deleted", "ArchiveProgress", "CostCode", "JournalEntries"});
    public static final Descriptor statusDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(2);
    public static final FieldAccessorTable statusFieldTable = new FieldAccessorTable(statusDescriptor, new String[]{"Status"});
    public static final Descriptor projectInfoDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(3);
    public static final FieldAccessorTable projectInfoFieldTable = new FieldAccessorTable(projectInfoDescriptor, new String[]{"Name", "Start", "Description", "NeLat", "NeLon", "SwLat", "SwLon", "Start64", "CodeListHandle", "Timezone"});
    public static final Descriptor projectRefDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(4);
    public static final FieldAccessorTable projectRefFieldTable = new FieldAccessorTable(projectRefDescriptor, new String[]{"Project"});
    public static final Descriptor handleDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(5);
    public static final FieldAccessorTable handleFieldTable = new FieldAccessorTable(handleDescriptor, new String[]{"Handle"});
    public static final Descriptor restoreRequestDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(6);
    public static final FieldAccessorTable restoreRequestFieldTable = new FieldAccessorTable(restoreRequestDescriptor, new String[]{"Handle", "Delete"});
    public static final Descriptor costCodeRequestDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(7);
    public static final FieldAccessorTable costCodeRequestFieldTable = new FieldAccessorTable(costCodeRequestDescriptor, new String[]{"Handle"});
    public static final Descriptor progressDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(8);
    public static final FieldAccessorTable progressFieldTable = new FieldAccessorTable(progressDescriptor, new String[]{"CurrentProgress", "TotalProgress", "Complete", "ArchivedProject", "RestoredProject"});
    public static final Descriptor journalEntriesDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(9);
    public static final FieldAccessorTable journalEntriesFieldTable = new FieldAccessorTable(journalEntriesDescriptor, new String[]{"Batch", "Total", "Project"});
    public static final Descriptor projectDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(10);
    public static final FieldAccessorTable projectFieldTable = new FieldAccessorTable(projectDescriptor, new String[]{"Handle", "Name", "Description", "Status", "Start", "BoundsNeLat", "BoundsNeLon", "BoundsSwLat", "BoundsSwLon", "Start64", "TrackCount", "CodeListHandle", "Timezone", "FolderHandle"});
    public static final Descriptor costCodeEntryDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(11);
    public static final FieldAccessorTable costCodeEntryFieldTable = new FieldAccessorTable(costCodeEntryDescriptor, new String[]{"Handle", "Codelist", "Code", "Description"});
    public static final Descriptor costCodeQueryDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(12);
    public static final FieldAccessorTable costCodeQueryFieldTable = new FieldAccessorTable(costCodeQueryDescriptor, new String[]{"ProjectHandle", "ProjectOnly", "HeadersOnly"});
    public static final Descriptor journalEntryDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(13);
    public static final FieldAccessorTable journalEntryFieldTable = new FieldAccessorTable(journalEntryDescriptor, new String[]{"Handle", "Type", "Project", "User", "UserId", "Time", "Object"});
    public static final Descriptor extractEntriesDescriptor = (Descriptor) fileDescriptor.getMessageTypes().get(14);
    public static final FieldAccessorTable extractEntriesFieldTable = new FieldAccessorTable(extractEntriesDescriptor, new String[]{"ExtractFiles", "Email"});
}
