package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.render.overlay.LayerRenderer;
import app.render.overlay.VertexArrayRenderer;

import com.dratalia.graphics.ShapeFactory;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 3D symbols: shape files (in feet) parsed into coloured triangles, as the rod marker is loaded. */
@RunWith(RobolectricTestRunner.class)
public class ShapeParserTest {

    @Before
    public void drawingContext() {
        // made by the GL view; the parser's triangle batch comes from it
        DrawingContextHolder.gc = new LayerRenderer();
    }

    /** What ProjectActivity.loadShapeFile keeps: the renderers the batch builds. */
    static ArrayList parse(InputStreamReader reader, boolean metric) throws ShapeFactory.ParseException {
        ShapeParser parser = new ShapeParser(reader, metric);
        ArrayList elements = parser.entries;
        elements.addAll(parser.batch.build());
        return elements;
    }

    static InputStreamReader text(String shape) {
        return new InputStreamReader(new ByteArrayInputStream(shape.getBytes()));
    }

    @Test
    public void theRodShapeBecomesAClosedCylinderInMetres() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList elements = parse(new InputStreamReader(context.getResources().openRawResource(R.raw.rod_shape)), true);
        assertEquals(1, elements.size());
        VertexArrayRenderer renderer = (VertexArrayRenderer) elements.get(0);
        // 20 steps round the axis, each a bottom, a top and two side triangles
        assertEquals(20 * 4 * 3, renderer.vertexCount);

        FloatBuffer vertices = renderer.vertexBuffer;
        double top = 0, radius = 0;
        for (int i = 0; i < renderer.vertexCount; i++) {
            float x = vertices.get(3 * i), y = vertices.get(3 * i + 1), z = vertices.get(3 * i + 2);
            top = Math.max(top, z);
            radius = Math.max(radius, Math.hypot(x, y));
            assertTrue(z >= -1e-6);
        }
        // 2 ft tall, 0.05 ft radius (US survey feet)
        assertEquals(2 * 0.30480060961, top, 1e-6);
        assertEquals(0.05 * 0.30480060961, radius, 1e-6);
        assertTrue(renderer.isTextured());
    }

    @Test
    public void aQuadIsSplitIntoTwoTriangles() throws Exception {
        ArrayList elements = parse(text(
                "light_source { < 0 , 0 , -1 > color red 1 green 1 blue 1 }\n"
                + "polygon { 4 , <0,0,0> , <1,0,0> , <1,1,0> , <0,1,0> pigment { color red 1 green 0 blue 0 filter 0.5 } }"), false);
        VertexArrayRenderer renderer = (VertexArrayRenderer) elements.get(0);
        assertEquals(6, renderer.vertexCount);
        // in feet the coordinates stay as written; the quad is split along its 0-2 diagonal
        assertEquals(1.0f, renderer.vertexBuffer.get(6), 0f);
        assertEquals(1.0f, renderer.vertexBuffer.get(7), 0f);
        assertEquals(0.0f, renderer.vertexBuffer.get(12), 0f);
        assertEquals(1.0f, renderer.vertexBuffer.get(13), 0f);
        // the filter is the alpha of every vertex
        assertEquals(0.5f, renderer.colorBuffer.get(3), 0f);
    }

    @Test
    public void badShapesAreRefused() {
        String[] bad = {
            "sphere { <0,0,0> 1 }",
            "polygon { 5 , <0,0,0> , <1,0,0> , <1,1,0> , <0,1,0> , <0,2,0> pigment { color red 1 green 0 blue 0 } }",
            "cylinder { <0,0,0> <0,0,2> 0.1 pigment { colour red 1 green 0 blue 0 } }",
            "cylinder { <0,0,0> <0,0,2>",
            "",
        };
        for (String shape : bad) {
            try {
                parse(text(shape), true);
                fail(shape);
            } catch (ShapeFactory.ParseException expected) {
            }
        }
    }
}
