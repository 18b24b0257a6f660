package app.model;

import app.model2.Item;

/**
 * A project as the app knows it: a row of the local project cache, an entry of the server's
 * project list, or a cloud document's project. Its handle is the project's number on the server
 * and names its tracker folder; custId is the account it was listed under.
 */
public class Project extends Item {
    public String name;
    public int handle;
    public int custId;
    public int globalId;
    public int codeList;
    public int folderHandle;
    public String description;
    public String timeZone;
    public String uuid;

    public Project() {
        this.name = "";
        this.description = "";
        this.timeZone = "";
    }

    /**
     * Copies a listed project (its item values and, when it is a project, its own values) and files
     * it under the given account.
     */
    public Project(Item item, int custId) {
        this();
        this.weight = item.weight;
        this.status = item.status;
        this.code = item.code;
        this.text = item.text;
        this.kind = item.kind;
        this.timestamp = item.timestamp;
        this.lastIndex = item.lastIndex;
        this.attempts = item.attempts;
        this.ratio = item.ratio;
        this.flags = item.flags;
        this.startValue = item.startValue;
        this.endValue = item.endValue;
        if (item instanceof Project) {
            Project project = (Project) item;
            this.name = project.name;
            this.handle = project.handle;
            this.globalId = project.globalId;
            this.codeList = project.codeList;
            this.folderHandle = project.folderHandle;
            this.description = project.description;
            this.timeZone = project.timeZone;
            this.uuid = project.uuid;
        }
        this.custId = custId;
    }

    /** The project's name, as lists and spinners show it and sort by it. */
    @Override
    public String toString() {
        return this.name;
    }

    public int getHandle() {
        return this.handle;
    }

    /** A project the server has listed (a positive handle), so its list is in the cache. */
    public boolean isCached() {
        return this.handle > 0;
    }

    /**
     * The key of the project's cache row (globid, unique over the table): the server's number when
     * the project is listed there (the cache reads rows without it), the local handle of a project
     * only kept here, so that each keeps its own row.
     */
    public int getGlobalId() {
        return this.globalId != 0 ? this.globalId : this.handle;
    }
}
