package app.model;

import org.json.JSONObject;

public final class JsonModel extends ParsedModel {
    /** a company's parent company (set by app.dispatch.DispatchTask kind 2) */
    public ParsedModel company;

    @Override
    public Enum defaultType() {
        return CompanyModel.USER;
    }

    /**
     * The caller picks the enum; defaultType() is USER even when another enum class is passed.
     */
    public JsonModel(JSONObject jsonObject, Class enumClass) {
        super(jsonObject, enumClass);
    }
}
