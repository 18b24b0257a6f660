package app.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentCompanyModel extends ParsedModel {
    @Override
    public Enum defaultType() {
        return CompanyType.COMPANY;
    }

    public ParentCompanyModel(JSONObject jsonObject) {
        super(jsonObject, CompanyType.class);

        try {
            // Runs after the base constructor, so "company_type" overrides "type"; an unknown name
            // throws IllegalArgumentException, which is caught and keeps the type already set.
            type = CompanyType.valueOf(jsonObject.getString("company_type"));
        } catch (JSONException exception) {
            Log.w(getClassName(), "missing company type");
        } catch (IllegalArgumentException exception) {
            Log.w(getClassName(), "unknown company type");
        }
    }
}
