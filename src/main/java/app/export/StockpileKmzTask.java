/*
 * Exports the current project's stockpile as a KMZ archive. The archive holds a KML document and
 * two COLLADA models, one of a surface's triangles and one of the survey lines, plus a text report
 * filled in from a raw template. doInBackground picks the unit texts from settingFlag, calls
 * writeKmz, then uploads the file to outputDir under Reports. writeKmz sets modelOrigin to the
 * centre of the map bounds before writeGeometries and writeLines subtract it, so those two depend
 * on writeKmz's earlier steps. fileName and outputDir must be set before the task runs.
 */
package app.export;

import com.dratalia.ixdafen.R;

import alignment.Alignment;
import alignment.BoundingBox;
import alignment.ContourList;
import alignment.ElevationTotals;
import alignment.Estimate;
import alignment.GeoPoint;
import alignment.MeshShape;
import alignment.Point3D;
import alignment.Polygon;
import alignment.SurfaceGroup;

import android.content.Context;
import android.util.Log;

import xml.XmlStreamWriter;

import app.dratalia.ops.AccessHub;
import app.mapview.ProjectMapView;
import app.messages.Utils;
import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;

import app.model.Project;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
* Required input data
* v	mapView.getDocument()	(Alignment)
* v mapView.getLeftMarker()			(MeasureSession)
* v mapView.getBounds()			(BoundingBox)
* v mapView.settingFlag				(Boolean, true for metric)
* v	mapView.currentProject
*/
public final class StockpileKmzTask extends NotifyingTask {
	private static final String TAG = "x1.s";

	/**
	 * Every resource lookup dereferences this weak reference, so the Context must still be alive
	 * while the task runs.
	 */
	public final WeakReference contextRef;
	public final ProgressInfoNotifier tracer;
	public final boolean shouldArchive;

	public String titleText;
	public String subtitleText;
	public String descriptionText;
	/**
	 * Multiplies elev.net and elev.mark for report fields 12 and 17; it is set in doInBackground.
	 */
	public double unitFactor;

	public String fileName;
	/**
	 * Its name is the folder under the storage directory that the KMZ goes into, and the object
	 * itself is the upload destination.
	 */
	public Project outputDir;
	/** The grid point the model is placed at (the centre of the map's bounds). */
	public Point3D modelOrigin;

	/**
	 * Task id 3 is the id the listeners receive in onTaskFinished.
	 */
	public StockpileKmzTask(Context aContext) {
		super(3);
		contextRef = new WeakReference(aContext);
		tracer = ProgressInfoNotifier.getInstance();
		shouldArchive = true;
	}

	/**
	 * The surface's triangulation as the COLLADA mesh meshGeomID: its vertex positions, x and y
	 * relative to the model origin (the centre the KML places the model at on the ground) and z the
	 * isopach's thickness, and its triangles.
	 */
	public final void writeGeometries(XmlStreamWriter aXmlWriter, MeshShape aSurface) {
		aXmlWriter.startElement("library_geometries");

//<geometry id="meshGeomID">
		aXmlWriter.startElementWithAttrs("geometry", "id=\"meshGeomID\"");
		aXmlWriter.startElement("mesh");
//			<source id="meshGeomPositionsID">
		aXmlWriter.startElementWithAttrs("source", "id=\"meshGeomPositionsID\"");

		// A surface without a mesh yields zero points and zero triangles. The COLLADA then still
		// opens and closes every element, with empty arrays and counts of 0.
		int points = aSurface.mesh == null ? 0 : aSurface.mesh.pointCount();
		double[] vertices = new double[3 * points];
		int[] triangles = new int[3 * (points == 0 ? 0 : aSurface.mesh.triangleCount())];
		if (points > 0) {
			// The arrays are sized for three coordinates per point and three point indices per
			// triangle before copyTo is called.
			aSurface.mesh.copyTo(vertices, triangles);
		}
		StringBuilder positions = new StringBuilder();
		for (int i = 0; i < vertices.length; i++) {
			// i % 3 picks the coordinate: x and y are shifted by the model origin and z is left as
			// it is. With origin (100, 200), the point (105, 210, 3) is written as '5.000 10.000
			// 3.000'.
			double origin = i % 3 == 0 ? modelOrigin.xCoord : i % 3 == 1 ? modelOrigin.yCoord : 0;
			positions.append(i == 0 ? "" : " ").append(String.format(Locale.ROOT, "%.3f", vertices[i] - origin));
		}
		writePositions(aXmlWriter, positions, points);
		// count is the number of triangles, at three indices each. 'blueMaterial' is the symbol
		// that writeLibraryNodes binds.
		aXmlWriter.startElementWithAttrs("triangles", "material=\"blueMaterial\"", "count=\"" + triangles.length / 3 + "\"");
		aXmlWriter.emptyElement("input", "semantic=\"VERTEX\"", "source=\"#meshGeomVerticesID\"", "offset=\"0\"");
		StringBuilder indices = new StringBuilder();
		for (int i = 0; i < triangles.length; i++) {
			indices.append(i == 0 ? "" : " ").append(triangles[i]);
		}
		aXmlWriter.textElement("p", indices.toString());
		aXmlWriter.endElement(null);		// </triangles>
		aXmlWriter.endElement(null);		// </mesh>
		aXmlWriter.endElement(null);		// </geometry>
		aXmlWriter.endElement(null);		// </library_geometries>
	}

	/**
	 * The positions of the mesh meshGeomID (x y z of each point) and their accessor, closing the
	 * source they are written in, and the vertices that use them.
	 */
	private static void writePositions(XmlStreamWriter aXmlWriter, StringBuilder positions, int points) {
		// The float count is three per point, and the accessor counts points with stride 3.
		// Callers must therefore pass the number of points actually held in positions.
		aXmlWriter.startElementWithAttrs("float_array", "id=\"meshGeomPositionsArrayID\"", "count=\"" + 3 * points + "\"");
		aXmlWriter.text(positions.toString());
		aXmlWriter.endElement(null);		// </float_array>
		aXmlWriter.startElement("technique_common");
		aXmlWriter.startElementWithAttrs("accessor", "source=\"#meshGeomPositionsArrayID\"", "count=\"" + points + "\"", "stride=\"3\"");
		aXmlWriter.emptyElement("param", "name=\"X\"", "type=\"float\"");
		aXmlWriter.emptyElement("param", "name=\"Y\"", "type=\"float\"");
		aXmlWriter.emptyElement("param", "name=\"Z\"", "type=\"float\"");
		aXmlWriter.endElement(null);		// </accessor>
		aXmlWriter.endElement(null);		// </technique_common>
		aXmlWriter.endElement(null);		// </source>
		// The triangles and lines inputs reference this vertices id, which wraps the positions
		// source.
		aXmlWriter.startElementWithAttrs("vertices", "id=\"meshGeomVerticesID\"");
		aXmlWriter.emptyElement("input", "semantic=\"POSITION\"", "source=\"#meshGeomPositionsID\"");
		aXmlWriter.endElement(null);		// </vertices>
	}

	/**
	 * The surface's lines as the COLLADA mesh meshGeomID: each segment of each line, x and y
	 * relative to the model origin and z the thickness of the isopach shape under the point (0
	 * outside them), so the lines lie on the stockpile model.
	 */
	public final void writeLines(XmlStreamWriter aXmlWriter, ContourList aLines, ArrayList aShapes, int aSegments) {
		StringBuilder positions = new StringBuilder();
		for (Object line : aLines.contours) {
			ArrayList points = ((Polygon) line).points;
			// Each segment gets its own two vertices, so the inner points of a line are written
			// twice: a line of 4 points gives 3 segments and 6 vertices.
			for (int i = 0; i + 1 < points.size(); i++) {
				for (int end = i; end <= i + 1; end++) {
					Point3D point = (Point3D) points.get(end);
					double z = 0;
					// The first shape whose sample at the point has kind 1 wins; later overlapping
					// shapes are not consulted.
					for (Object ls : aShapes) {
						Estimate thickness = ((MeshShape) ls).mesh.sampleElevation(point.xCoord, point.yCoord);
						if (thickness.kind() == 1) {
							z = thickness.value;
							break;
						}
					}
					positions.append(positions.length() == 0 ? "" : " ").append(String.format(Locale.ROOT, "%.3f %.3f %.3f",
									point.xCoord - modelOrigin.xCoord, point.yCoord - modelOrigin.yCoord, z));
				}
			}
		}
		aXmlWriter.startElement("library_geometries");
		aXmlWriter.startElementWithAttrs("geometry", "id=\"meshGeomID\"");
		aXmlWriter.startElement("mesh");
		aXmlWriter.startElementWithAttrs("source", "id=\"meshGeomPositionsID\"");
		// aSegments must equal the number of segments walked above for the counts to match
		// positions. writeKmz sums points.size() - 1 per line, the same way.
		writePositions(aXmlWriter, positions, aSegments * 2);
		aXmlWriter.startElementWithAttrs("lines", "material=\"blueMaterial\"", "count=\"" + aSegments + "\"");
		aXmlWriter.emptyElement("input", "semantic=\"VERTEX\"", "source=\"#meshGeomVerticesID\"", "offset=\"0\"");
		StringBuilder indices = new StringBuilder();
		// Vertices were written two per segment, in order, so the indices run from 0 to 2 ×
		// aSegments − 1. Three segments give '0 1 2 3 4 5'.
		for (int i = 0; i < aSegments * 2; i++) {
			indices.append(i == 0 ? "" : " ").append(i);
		}
		aXmlWriter.textElement("p", indices.toString());
		aXmlWriter.endElement(null);		// </lines>
		aXmlWriter.endElement(null);		// </mesh>
		aXmlWriter.endElement(null);		// </geometry>
		aXmlWriter.endElement(null);		// </library_geometries>
	}

	/**
	 * Writes node StockpileID, which instances GeomMaterialID under an identity matrix.
	 * GeomMaterialID in turn instances geometry meshGeomID and binds its material symbol
	 * blueMaterial. The surface file and the lines file both use these same ids.
	 */
	public static void writeLibraryNodes(XmlStreamWriter aXmlWriter) {
		aXmlWriter.startElement("library_nodes");

//Begin Stockpile Nodes ========================================================================
		aXmlWriter.startElementWithAttrs("node", "id=\"StockpileID\"", "name=\"Stockpile\"");
		aXmlWriter.startElementWithAttrs("node", "id=\"stockpileMatrix\"", "name=\"stockpile_instance\"");
		aXmlWriter.textElement("matrix", "1 0 0 0 0 1 0 0 0 0 1 0 0 0 0 1");
		aXmlWriter.emptyElement("instance_node", "url=\"#GeomMaterialID\"");

		aXmlWriter.endElement(null);		// End of node Element
		aXmlWriter.endElement(null);		// End of node Element

//					<node id="GeomMaterialID" name="Component" >
						aXmlWriter.startElementWithAttrs("node", "id=\"GeomMaterialID\"", "name=\"Component\"");
//						<instance_geometry url="#meshGeomID">
						aXmlWriter.startElementWithAttrs("instance_geometry", "url=\"#meshGeomID\"");
						
//								<bind_material>
						aXmlWriter.startElement("bind_material");
//								<technique_common>
						aXmlWriter.startElement("technique_common");
//								<instance_material symbol="blueMaterial" target="#blueMatierlaID">
						aXmlWriter.startElementWithAttrs("instance_material", "symbol=\"blueMaterial\""
										, "target=\"#blueMatierlaID\"");
//										<bind_vertex_input semantic="UVSET0" input_semantic="TEXCOORD" input_set="0"/>
						aXmlWriter.emptyElement("bind_vertex_input", "semantic=\"UVSET0\""
										, "input_semantic=\"TEXCOORD\"", "input_set=\"0\"");
						
								aXmlWriter.endElement(null);	//						</instance_material>
								aXmlWriter.endElement(null);	//					</technique_common>	
								aXmlWriter.endElement(null);	//				</bind_material>
						aXmlWriter.endElement(null);	//			</instance_geometry>			
					aXmlWriter.endElement(null);		// End of node Element
//End Stockpile Nodes ========================================================================
				aXmlWriter.endElement(null);	//			</library_nodes>
	}
	
	/**
	 * The scene StockpileSceneID is the one the scene element in writeKmz refers to. It holds one
	 * identity-matrix node that instances StockpileID from writeLibraryNodes.
	 */
	public static void writeVisualScenes(XmlStreamWriter aXmlWriter) {
//	<library_visual_scenes>
		aXmlWriter.startElement("library_visual_scenes");
//			<visual_scene id="StockpileSceneID" >
		aXmlWriter.startElementWithAttrs("visual_scene", "id=\"StockpileSceneID\"");

//			<node name="StockpileScene">
			aXmlWriter.startElementWithAttrs("node", "name=\"StockpileScene\"");

//				<node id="sceneMatrix"  name="scene_instance">
				aXmlWriter.startElementWithAttrs("node", "id=\"sceneMatrix\"", "name=\"scene_instance\"");
//					<matrix>1 0 0 0 0 1 0 0 0 0 1 0 0 0 0 1</matrix>
				aXmlWriter.textElement("matrix", "1 0 0 0 0 1 0 0 0 0 1 0 0 0 0 1");
//					<instance_node url="#StockpileID"/>
				aXmlWriter.emptyElement("instance_node", "url=\"#StockpileID\"");
			aXmlWriter.endElement(null);	//				</node>
				
			aXmlWriter.endElement(null);	//			</node>
			aXmlWriter.endElement(null);	//			</visual_scene>
		aXmlWriter.endElement(null);	//		</library_visual_scenes>
	}

	/**
	 * Writes the asset header: authoring tool, creation time, the foot unit when not metric (no
	 * unit element for metric), and Z as the up axis.
	 */
	public static void writeColladaAsset(XmlStreamWriter aXmlWriter, boolean aMetric) {
//<asset>	
		aXmlWriter.startElement("asset");
//	<contributor>
		aXmlWriter.startElement("contributor");
//<authoring_tool>
		aXmlWriter.textElement("authoring_tool", "Acme Modeler 1.04");
		aXmlWriter.endElement(null);	//End of Contributor	
				
//<created>
		Date historic = Calendar.getInstance().getTime();
    	SimpleDateFormat dateFormater = (SimpleDateFormat)aXmlWriter.dateFormat;
		String tempStr = dateFormater.format(historic.getTime());
		
	    // insert a colon before the last two characters, as in a time zone offset
	    String created = tempStr.substring(0, tempStr.length() - 2) + ":" + tempStr.substring(tempStr.length() - 2);
		aXmlWriter.textElement("created", created);
		
//<unit name="feet" meter="0.3048"/>						
		if (!aMetric) {
			aXmlWriter.emptyElement("unit", "name=\"feet\"", "meter=\"0.3048\"");
		}

//<up_axis>Z_UP</up_axis>
		aXmlWriter.textElement("up_axis", "Z_UP");
		aXmlWriter.endElement(null);				//End of Asset
	}
	
	public final File writeKmz(ProjectMapView aMapView) throws IOException {
		String rptText;
		String tmpText;
		File kmzFile = null;
		File storageDir = null;
		FileOutputStream fos = null;
		ZipOutputStream zos = null;

		storageDir = new File(DebugFlags.getStorageDir(), outputDir.name);
		kmzFile = new File(storageDir, fileName);
		fos = new FileOutputStream(kmzFile);
		zos = new ZipOutputStream(fos);
			
//********************************************************************************
		
		zos.putNextEntry(new ZipEntry("stockpile.kml"));
		
		{
			GeoPoint geo = new GeoPoint();
			BoundingBox bounds = aMapView.getBounds();
			// The centre is (max + min) / 2 on each axis: max (100, 200, 10) and min (0, 0, 0)
			// give (50, 100, 5).
			Point3D ctr = new Point3D(bounds.max);
			Point3D tmpPt = bounds.min;
			double t0 = tmpPt == null ? Double.MAX_VALUE : tmpPt.xCoord;
			double t1 = tmpPt == null ? Double.MAX_VALUE : tmpPt.yCoord;
			double t2 = tmpPt == null ? Double.MAX_VALUE : tmpPt.zCoord;
			ctr.xCoord += t0;
			ctr.yCoord += t1;
			ctr.zCoord += t2;
			ctr.scale(0.5);
			
			
			// A copy is kept as modelOrigin for the COLLADA writers later in this method. geo
			// receives the centre's geodetic position in radians, which the KML converts to
			// degrees.
			modelOrigin = new Point3D(ctr);
			aMapView.getDocument().globalToGeodetic(ctr, geo);
				
			double xDelta = bounds.max.xCoord - bounds.min.xCoord;
			double yDelta = bounds.max.yCoord - bounds.min.yCoord;
			// The camera range is twice the larger of the two extents, with a floor of 100.
			// Extents 30 and 40 give 80, which is raised to 100; extents 300 and 40 give 600.
			double range = (xDelta) * 2;
				
			if (yDelta > xDelta) {
				range = yDelta * 2;
			}
			
			if (range < 100) {
				range = 100;
			}

			// Without a left marker or without its result, the report stays empty and the template
			// is not read.
			if (aMapView.getLeftMarker() == null
							|| aMapView.getLeftMarker().result == null) {
				rptText = "";
			}
			else {
				rptText = "";

				ElevationTotals elev = aMapView.getLeftMarker().result;
				
				InputStream is = ((Context)contextRef.get()).getResources()
								.openRawResource(R.raw.pointreporttemplate);
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				String line = null;
				
				line = reader.readLine();
				
				int count = 0;
				
				// fill each "%s" placeholder of the report template in turn
				while (line != null) {
					if (line.indexOf("%s") > -1) {
						tmpText = null;

						switch (count) {
							case 0:
								Date current = new Date();
								tmpText = line.replaceFirst("%s"
												, DateFormat.getInstance().format(current));
								break;

							case 1:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
												.getString(R.string.validation_distance_from_start));
								break;

							case 2:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
												.getString(R.string.validation_elevation));
								break;

							case 3:
								tmpText = line.replaceFirst("%s", String.format("%.1f", elev.getGain()));
								break;

							case 4:
								tmpText = line.replaceFirst("%s", subtitleText);
								break;

							case 5:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
												.getString(R.string.validation_position_e));
								break;

							case 6:
								tmpText = line.replaceFirst("%s", String.format("%.1f", elev.getLoss()));
								break;

							case 7:
								tmpText = line.replaceFirst("%s", subtitleText);
								break;

							case 8:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
                                                .getString(R.string.validation_position_n));
								break;

							case 9:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
												.getString(R.string.validation_mark_coord));
								break;

							case 10:
								tmpText = line.replaceFirst("%s", String.format("%.1f", elev.net));
								break;

							case 11:
								tmpText = line.replaceFirst("%s", titleText);
								break;

							case 12:
								// The converted value is net times unitFactor. With the imperial
								// factor, a net of 43560 gives '1.00'; with the metric factor, a
								// net of 10000 gives '1.00'.
								tmpText = line.replaceFirst("%s"
												, String.format("%.2f", elev.net * unitFactor));
								break;

							case 13:
								tmpText = line.replaceFirst("%s", descriptionText);
								break;

							case 14:
								tmpText = line.replaceFirst("%s", ((Context)contextRef.get()).getResources()
												.getString(R.string.validation_offset_rl));
								break;

							case 15:
								tmpText = line.replaceFirst("%s", String.format("%.1f", elev.mark));
								break;

							case 16:
								tmpText = line.replaceFirst("%s", titleText);
								break;

							case 17:
								tmpText = line.replaceFirst("%s"
												, String.format("%.2f", elev.mark * unitFactor));
								break;

							case 18:
								tmpText = line.replaceFirst("%s", descriptionText);
								break;

							default:
								break;
						}

						if (null != tmpText) {
							rptText = Utils.concatThree(rptText, tmpText, "\r\n");
						}

						++count;
					}
					else {
						rptText = Utils.concatThree(rptText, line, "\r\n");
					}

					try {
						line = reader.readLine();
					}
					catch (IOException ioex) {
						// A read error ends the loop and keeps the report text built so far.
						line = null;
						count = 21;
					}
				}
			}

			// The KML is written straight into the open zip entry, which is closed only after
			// endDocument.
			XmlStreamWriter aXMLWriterU = new XmlStreamWriter(false, zos);

			aXMLWriterU.startElementWithAttrs("kml", "xmlns=\"http://www.opengis.net/kml/2.2\"");
			aXMLWriterU.startElement("Document");
				
			// The camera looks at the centre from the computed range, at a 60° tilt and heading 0.
			aXMLWriterU.startElement("LookAt");							// tag1
					
			aXMLWriterU.textElement("heading", "0");
			aXMLWriterU.textElement("tilt", "60");
			aXMLWriterU.textElement("longitude", String.valueOf(Math.toDegrees(geo.lonRad)));
			aXMLWriterU.textElement("latitude", String.valueOf(Math.toDegrees(geo.latRad)));
			aXMLWriterU.textElement("range", String.valueOf(range));
			aXMLWriterU.textElement("altitude", "0");
			aXMLWriterU.endElement("LookAt");						// end tag1
					
			aXMLWriterU.startElement("Folder");							// tag1
					
			aXMLWriterU.textElement("name", "Stockpile");
			aXMLWriterU.textElement("visibility", "1");
					
		//Begin Placemark for Model 1 ========================================================================		
			aXMLWriterU.startElement("Placemark");				// tag2	
					
			aXMLWriterU.textElement("name", "Stockpile");
			aXMLWriterU.textElement("description", "3D model of Stockpile");
					
			aXMLWriterU.emptyElement("Style", "id=\"default\"");
					
//										<Model>
			aXMLWriterU.startElement("Model");				// tag3
					
			// Both models sit at the same ground point, the bounds' centre, with no rotation and
			// unit scale. Their coordinates are already relative to that centre, so the two line
			// up with each other.
			aXMLWriterU.textElement("altitudeMode", "relativeToGround");
//										<Location>
			aXMLWriterU.startElement("Location");		// tag4
			aXMLWriterU.textElement("longitude", String.valueOf(Math.toDegrees(geo.lonRad)));
			aXMLWriterU.textElement("latitude", String.valueOf(Math.toDegrees(geo.latRad)));
			aXMLWriterU.textElement("altitude", "0");
						
			aXMLWriterU.endElement("Location");			// End of Location		// end tag4

			aXMLWriterU.startElement("Orientation");		// tag5
//										<heading>0</heading>
			aXMLWriterU.textElement("heading", "0");
//										<tilt>0</tilt>
			aXMLWriterU.textElement("tilt", "0");
//										<roll>0</roll>
			aXMLWriterU.textElement("roll", "0");
			aXMLWriterU.endElement("Orientation");	//</Orientation>

//										<Scale>
			aXMLWriterU.startElement("Scale");			//tag6
//											<x>1</x>
			aXMLWriterU.textElement("x", "1");
//											<y>1</y>
			aXMLWriterU.textElement("y", "1");
//											<z>1</z>
			aXMLWriterU.textElement("z", "1");
			aXMLWriterU.endElement("Scale");		// </Scale>		// end tag6
//										<Link>
			aXMLWriterU.startElement("Link");	// tag7
//											<href>files/stockpile.dae</href>
			aXMLWriterU.textElement("href", "files/stockpile.dae");
			aXMLWriterU.endElement(null);		// </Link>		// end tag7
			aXMLWriterU.endElement(null);		// </Model>		// end tag3
			aXMLWriterU.endElement(null);		// </Placemark>		// end tag2
		// End Placemark for Model 1 ========================================================================		
					
		// Begin Placemark for Line ========================================================================		
			aXMLWriterU.startElement("Placemark");	// tag2	
					
			aXMLWriterU.textElement("name", "Lines");				
			aXMLWriterU.textElement("description", "Survey Lines");
					
			aXMLWriterU.emptyElement("Style", "id=\"default\"");
//										<Model>
			aXMLWriterU.startElement("Model");		// tag3
					
			aXMLWriterU.textElement("altitudeMode", "relativeToGround");
//										<Location>
			aXMLWriterU.startElement("Location");	// tag4			
			aXMLWriterU.textElement("longitude", String.valueOf(Math.toDegrees(geo.lonRad)));
			aXMLWriterU.textElement("latitude", String.valueOf(Math.toDegrees(geo.latRad)));
			aXMLWriterU.textElement("altitude", "0");

			aXMLWriterU.endElement("Location");		// end tag4
			aXMLWriterU.startElement("Orientation");				// tag4
			aXMLWriterU.textElement("heading", "0");
			aXMLWriterU.textElement("tilt", "0");
			aXMLWriterU.textElement("roll", "0");
			aXMLWriterU.endElement("Orientation");		//  end tag4
					
			aXMLWriterU.startElement("Scale");		//<Scale>		// tag4
			aXMLWriterU.textElement("x", "1");
			aXMLWriterU.textElement("y", "1");
			aXMLWriterU.textElement("z", "1");
			aXMLWriterU.endElement("Scale");		//</Scale>	  end tag4
							
			aXMLWriterU.startElement("Link");		//<Link>		tag4
			// Matches the files/lines.dae entry written below.
			aXMLWriterU.textElement("href", "files/lines.dae");
			aXMLWriterU.endElement(null);		//</Link>
			aXMLWriterU.endElement(null);		//</Model>
			aXMLWriterU.endElement(null);		//</Placemark>
		// End Placemark for Line ========================================================================	
				
		// Begin Folder for Report ========================================================================			
			aXMLWriterU.startElement("Folder");		//<Folder>	// tag2
					
			aXMLWriterU.textElement("name", "Report");
			// The report text, CRLF-separated lines or empty, becomes the folder's description.
			aXMLWriterU.textElement("description",	rptText);
			aXMLWriterU.endElement(null);		
		// End Folder for Report ========================================================================			
					
			aXMLWriterU.endElement(null);		// End of Folder Element  // tag1
			aXMLWriterU.endElement(null);		// End of Document Element
			// Closes kml.
			aXMLWriterU.endElement(null);
			aXMLWriterU.endDocument();
		}
					
		zos.closeEntry();				// end entry

//
//
//	--------------- dae #1 . -------------------------
//
//

		zos.putNextEntry(new ZipEntry("files/stockpile.dae"));

		// COLLADA File
		if (aMapView.currentProject != null) {
			// The first child of the overlay group is the surface that gets modelled. With no
			// project or no child, this zip entry is left empty.
			SurfaceGroup surfaces = aMapView.currentProject.overlay;
			Iterator it = surfaces.children.iterator();
			MeshShape sur = null;

			if (it.hasNext()) {
				sur = (MeshShape)it.next();
			}

			if (sur != null) {
				// dout wraps the zip stream only so it can be flushed after endDocument, which
				// runs in finally even if writing fails part way.
				DataOutputStream dout = new DataOutputStream(zos);
				XmlStreamWriter aXmlWriterU = new XmlStreamWriter(true, zos);
				try {

					aXmlWriterU.startElementWithAttrs("COLLADA", "xmlns=\"http://www.collada.org/2005/11/COLLADASchema\""
									, "version=\"1.4.1\"");
					// Both COLLADA entries use the same element order (asset, scene, visual
					// scenes, nodes, geometries); only the geometry writer differs.
					writeColladaAsset(aXmlWriterU, aMapView.settingFlag);
		
					aXmlWriterU.startElement("scene");			//<scene>
					aXmlWriterU.emptyElement("instance_visual_scene"
									, "url=\"#StockpileSceneID\"");
					aXmlWriterU.endElement(null);		//</scene>
					writeVisualScenes(aXmlWriterU);		
					writeLibraryNodes(aXmlWriterU);
					writeGeometries(aXmlWriterU, sur);
				}
				finally {
					aXmlWriterU.endDocument();
					dout.flush();
				}
			}
		}
		
		zos.closeEntry();				// end entry

//
//
//	--------------- dae #2 . -------------------------
//
//
				
		zos.putNextEntry(new ZipEntry("files/lines.dae"));

		// COLLADA File
		if (aMapView.currentProject != null) {
			SurfaceGroup surfaces = aMapView.currentProject.overlay;
			// The lines come from firstChild's shapes, while writeLines samples the thickness from
			// the overlay's shapes in surfaces.
			SurfaceGroup firstChild = aMapView.currentProject.firstChild;
			MeshShape sur = null;

			if (firstChild != null) {
				sur = (MeshShape)firstChild.children.get(0);
					
				ArrayList<MeshShape> ss = aMapView.currentProject.firstChild.children;
				
				// prefer the first closed surface
				for (MeshShape ts : ss) {
					if (ts.closed) {
						sur = ts;
						break;
					}
				}
					
				if (sur != null) {
					if (sur.tree.lines != null) {
						int writeICount = 0;

						// Sums points − 1 per line, so lines of 3 and 2 points give 3 segments.
						// With no lines, or fewer than one segment, the lines entry stays empty.
						for (Object ts2 : sur.tree.lines.contours) {
							writeICount += ((Polygon) ts2).points.size() - 1;
						}
						
						if (writeICount >= 1) {
							XmlStreamWriter linesWriter = new XmlStreamWriter(true, zos);
							try {
								linesWriter.startElementWithAttrs("COLLADA", "xmlns=\"http://www.collada.org/2005/11/COLLADASchema\""
												, "version=\"1.4.1\"");
								writeColladaAsset(linesWriter, aMapView.settingFlag);
								linesWriter.startElement("scene");
								linesWriter.emptyElement("instance_visual_scene", "url=\"#StockpileSceneID\"");
								linesWriter.endElement(null);
								writeVisualScenes(linesWriter);
								writeLibraryNodes(linesWriter);
								writeLines(linesWriter, sur.tree.lines, surfaces.children, writeICount);
							}
							finally {
								linesWriter.endDocument();
							}
						}
					}
				}
			}
		}

		// Closing the zip finishes the file. Each of the three entries is in it even when its
		// model was skipped.
		zos.closeEntry();			// End of Entry
		zos.close();			// End of Zip

		return kmzFile;
	}


// ===== NotifyingTask turf ===========================================
	@Override
	public final Object doInBackground(Object[] aArgs) {
		ProjectMapView mv = null;

		try {
			mv = (ProjectMapView)aArgs[0];

			titleText = ((Context)contextRef.get()).getResources().getString(R.string.ima);  // default to imperial
			subtitleText = ((Context)contextRef.get()).getResources().getString(R.string.cu_ft);
			descriptionText = ((Context)contextRef.get()).getResources().getString(R.string.cu_ft_long);
			unitFactor = 2.295684113865932e-05;		// acres per square foot

			// A null map view keeps the imperial texts, and writeKmz then throws on it, leaving
			// the exception in error.
			if (null != mv && mv.settingFlag) {
				titleText = ((Context)contextRef.get()).getResources().getString(R.string.cu_t);
				subtitleText = ((Context)contextRef.get()).getResources().getString(R.string.cubic_m);
				descriptionText = ((Context)contextRef.get()).getResources().getString(R.string.cu_m_long);
				unitFactor = 0.0001;		// hectares per square metre
			}
			
			tracer.postSticky("WriteStockpile", "Saving Stockpile kmz");
			File kmzFile = writeKmz(mv);

			// shouldArchive is final and set true, so each successful write is uploaded. An upload
			// failure is caught and stored like a write failure, although the file stays on disk.
			if (shouldArchive) {
			// archive the file to the selected project folder
			AccessHub.instance.upload(kmzFile, outputDir, "Reports", kmzFile.getName());
			}
		}
		catch (Exception ex) {
			error = ex;
			Log.e(TAG, "Error writing the stockpile kmz", ex);
		}
		finally {
			tracer.removeNotices("WriteStockpile");
		}

		// The result is null, so listeners learn the outcome only from error.
		return null;
	}

	@Override
	public final void onPostExecute(Object aResult) {
		super.onPostExecute((ProjectMapView)aResult);
		tracer.removeNotices("WriteStockpile");
	}
}
