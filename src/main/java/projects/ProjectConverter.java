package projects;

import app.messages.StructureInfo;
import app.model.Project;

/**
 * The project a server project record describes: its number (handle, kind), name (name, text),
 * code, description, folder (folderHandle, lastIndex) and state (flags).
 */
public final class ProjectConverter {
    private ProjectConverter() {
    }

    public static Project convert(StructureInfo info) {
        Project project = new Project();
        project.handle = info.number;
        project.kind = info.number;
        project.name = info.getName();
        project.text = info.getName();
        project.code = info.getCode();
        project.description = info.getDescription();
        project.folderHandle = info.count;
        project.lastIndex = info.count;
        project.flags = info.rank;
        project.attempts = info.sequence;
        project.timestamp = info.timestamp;
        project.weight = info.scaleX;
        project.ratio = info.scaleY;
        project.startValue = info.scaleZ;
        project.endValue = info.opacity;
        return project;
    }
}
