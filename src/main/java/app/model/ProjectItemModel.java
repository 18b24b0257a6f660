/*
 * A project entry whose parent is a ParentCompanyModel built from the "parent" JSON object.
 * toRecord turns the entry into a Project record whose numeric ids come from uuid hash codes.
 */
package app.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.Project;

public final class ProjectItemModel extends TimestampedEntity {
    @Override
    public Enum defaultType() {
        return ProjectType.PROJECT;
    }

    public Project toRecord(ParsedModel projectModel)
    {
        // With no model passed, the entry's own parent is used, so one of the two must be non-null
        // and have a uuid.
        if (projectModel == null) {
            projectModel = parent;
        }

        Project projectRecord = new Project();
        projectRecord.name = name;
        projectRecord.uuid = uuid;
        // handle and custId are the absolute hash codes of the item's uuid and the company's uuid,
        // so equal uuids always give equal ids.
        projectRecord.handle = Math.abs(uuid.hashCode());
        projectRecord.custId = Math.abs(projectModel.uuid.hashCode());
        return projectRecord;
    }

    public ProjectItemModel(JSONObject jsonObject) {
        super(jsonObject, ProjectType.class);

        try {
            parent = new ParentCompanyModel(jsonObject.getJSONObject("parent"));
        }
        catch (JSONException exception) {
            Log.e(getClassName(), "missing parent");
        }
    }

    public ProjectItemModel(String name, String uuid) {
        super(name, uuid);
    }
}
