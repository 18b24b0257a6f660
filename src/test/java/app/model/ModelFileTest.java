package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cloud documents' JSON into models, and the models through a Bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelFileTest {

    private static JSONObject document() throws Exception {
        return new JSONObject("{\"uuid\":\"f-1\",\"name\":\"site.adf\",\"type\":\"REFMODEL\","
                + "\"created_at\":\"2021-03-04T05:06:07Z\",\"updated_at\":\"2021-03-05T05:06:07Z\","
                + "\"parent\":\"p-9\",\"size\":2048,\"mime\":\"application/zip\",\"path\":\"/a/site.adf\","
                + "\"resource_url\":\"https://files.invalid/site.adf\"}");
    }

    @Test
    public void documentParsesAndSurvivesABundle() throws Exception {
        ModelFile file = new ModelFile(document());
        assertEquals("site.adf", file.name);
        assertEquals(DocumentType.REFMODEL, file.type);
        assertEquals(1614834367000L, file.createdAt.getTime());
        assertEquals("p-9", file.parent.uuid);
        assertEquals(2048L, file.size);

        Bundle bundle = new Bundle();
        file.saveToBundle(bundle);
        ModelFile copy = new ModelFile("", "");
        copy.loadFromBundle(bundle, DocumentType.class);
        assertEquals("f-1", copy.uuid);
        assertEquals(file.updatedAt, copy.updatedAt);
        assertEquals("/a/site.adf", copy.path);
        assertEquals(file.resourceUrl, copy.resourceUrl);
    }

    @Test
    public void missingFieldsKeepTheDefaults() throws Exception {
        JSONObject json = document();
        json.remove("type");
        json.remove("size");
        ModelFile file = new ModelFile(json);
        // No type falls back to the class's default; a missing size stops the fields after it.
        assertEquals(DocumentType.REFMODEL, file.type);
        assertNull(file.mime);
    }

    @Test
    public void cloudProjectBecomesAProject() throws Exception {
        JSONObject json = new JSONObject("{\"uuid\":\"p-9\",\"name\":\"North pit\",\"type\":\"PROJECT\","
                + "\"created_at\":\"2021-03-04T05:06:07Z\",\"updated_at\":\"2021-03-04T05:06:07Z\","
                + "\"parent\":{\"uuid\":\"c-1\",\"name\":\"Acme\",\"type\":\"COMPANY\",\"company_type\":\"COMPANY\"}}");
        ProjectItemModel item = new ProjectItemModel(json);
        Project project = item.toRecord(null);
        assertEquals("North pit", project.name);
        assertEquals(Math.abs("p-9".hashCode()), project.getHandle());
        assertEquals(Math.abs("c-1".hashCode()), project.custId);
    }
}
