/*
 * Reads a text scene description of polygons, cylinders and light_source blocks and turns each
 * shape into colored triangles appended to a triangle batch. The constructor sets up the batch,
 * shading and unit scale, then drives parseObjects. parseObjects dispatches on each top-level
 * keyword to parsePolygon or parseCylinder, which consume tokens in a fixed order through
 * parseVector, parsePigment and expectToken. Every triangle passes through addTriangleComponents,
 * which shades its vertex colors by the face normal via colorTransform before handing them to the
 * batch. Coordinates and cylinder radii are multiplied by unitScale as they are read.
 */
package app.scene;

import alignment.Point3D;

import app.dispatch.ValueHolder;
import app.render.overlay.TriangleBatch;

import parsing.Tokenizer;

import com.dratalia.graphics.ShapeFactory;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class ShapeParser
{
    /**
     * Receives every triangle produced while parsing; it is created in the constructor before
     * parsing starts.
     */
    public TriangleBatch batch;
    public final Tokenizer tokenizer;
    final public double unitScale;
    /**
     * Set to true in the constructor, so a light_source block in the input never replaces the
     * default lighting.
     */
    final public boolean ignoreLightSource;
    /**
     * Shades vertex colors by face normal; when null, addTriangleComponents passes colors through
     * unchanged.
     */
    public LightDirection colorTransform;
    
    /** Unit vector along the x axis */
    public static final Point3D UNIT_X = new Point3D(1, 0, 0);
    /** Unit vector along the y axis */
    public static final Point3D UNIT_Y = new Point3D(0, 1, 0);
    
    final public ArrayList entries;
    
    /**
     * Shared render options handed to the batch factory by every parser instance.
     */
    public static final RenderOptions defaultHandler = new RenderOptions();
    
    /**
     * Parses the whole input during construction, so a successful return means all shapes are
     * already in the batch; an IOException from the tokenizer is rethrown as a ParseException.
     */
    public ShapeParser(final InputStreamReader reader, final boolean isUserDefined) throws ShapeFactory.ParseException
    {
        // The batch and colorTransform must exist, and unitScale must be set, before parseObjects
        // runs, since the shape parsers add triangles, shade them and scale coordinates as they
        // go.
        batch = DrawingContextHolder.gc.newTriangleBatch(defaultHandler);
        entries = new ArrayList();
        ignoreLightSource = true;
        colorTransform = new LightDirection( LightDirection.DEFAULT_DIRECTION);
        unitScale = (isUserDefined ? 0.30480060961 : 1.0);     //  US survey feet to meters
        try
        {
            tokenizer = new Tokenizer(reader);
            tokenizer.peekToken();  // expect first token here
            this.parseObjects();
            tokenizer.close();
        } 
        catch (final IOException e)
        {
            throw new ShapeFactory.ParseException("Initialization error",e);
        }
    }

    /**
     * Adds one flat-shaded triangle: the face normal is the cross product of the unit edges p2−p1
     * and p2−p3, and all three vertex colors are shaded with that one normal. For p1=(0,0,0),
     * p2=(1,0,0), p3=(1,1,0): u=(1,0,0), v=(0,-1,0), n=(0,0,-1), so the vertex order decides which
     * way the normal points.
     */
    public final void addTriangleComponents(final double x1, final double y1,    final double z1, final float[] color1,
                                    final double x2,    final double y2,    final double z2, final float[] color2, 
                                    final double x3,    final double y3,    final double z3, final float[] color3)
    {
        final float[] nc1, nc2, nc3;
        if (colorTransform!=null)
        {
            // compute normal to the plane
            final double dx1 = (x2 - x1);
            final double dy1 = (y2 - y1);
            final double dz1 = (z2 - z1);
            final double l1  = Math.sqrt(dx1 * dx1 + dy1 * dy1 + dz1 * dz1);
            
            final double u1;
            final double u2;
            final double u3;
            // A zero-length edge from two coincident vertices would divide by zero, so the
            // direction (0,0,1) is used instead.
            if (l1 < 1e-10)
            {
                u1 = 0.0;
                u2 = 0.0;
                u3 = 1.0;
            }
            else
            {
                u1 = dx1 / l1;
                u2 = dy1 / l1;
                u3 = dz1 / l1;
            }
            
            final double dx2 = (x2 - x3);
            final double dy2 = (y2 - y3);
            final double dz2 = (z2 - z3);
            final double l2  = Math.sqrt(dx2 * dx2 + dy2 * dy2 + dz2 * dz2);
            final double v1;
            final double v2;
            final double v3;
            if (l2 < 1e-10)
            {
                v1 = 0.0;
                v2 = 0.0;
                v3 = 1.0;
            }
            else
            {
                v1 = dx2 / l2;
                v2 = dy2 / l2;
                v3= dz2 / l2;
            }
            
            final double n1 = (u2 * v3 - u3 * v2);
            final double n2 = (u3 * v1 - v3 * u1);
            final double n3 = (u1 * v2 - u2 * v1);
            
            final double n = Math.sqrt(n1 * n1 + n2 * n2 + n3 * n3);
            
            final double nn1;
            final double nn2;
            final double nn3;
            // Parallel edges give a zero cross product; the normal then falls back to (0,0,1)
            // rather than becoming NaN.
            if (n < 1e-10)
            {
                nn1 = 0.0;
                nn2 = 0.0;
                nn3 = 1.0;
            }
            else
            {
                nn1 = n1 / n;
                nn2 = n2 / n;
                nn3 = n3 / n;
            }

            nc1 = colorTransform.applyLighting(nn1, nn2, nn3, color1);
            nc2 = colorTransform.applyLighting(nn1, nn2, nn3, color2);
            nc3 = colorTransform.applyLighting(nn1, nn2, nn3, color3);
        }
        else
        {
        	// Without a colorTransform the caller's arrays go to the batch as they are.
        	nc1 = color1;
        	nc2 = color2;
        	nc3 = color3;
        }
        
        batch.addTriangle(
            x1,     y1,     z1,     nc1,
            x2,     y2,     z2,     nc2,
            x3,     y3,     z3,     nc3);
    }
    
    /**
     * Unpacks the three points' coordinates and forwards them with their colors.
     */
    public final void addTriangleFromPoints(final Point3D p1, final float[] c1, 
                                       final Point3D p2, final float[] c2, 
                                       final Point3D p3, final float[] c3)
    {
        addTriangleComponents(
                p1.xCoord, p1.yCoord, p1.zCoord,   c1,
                p2.xCoord, p2.yCoord, p2.zCoord,   c2,
                p3.xCoord, p3.yCoord, p3.zCoord,   c3);
    }
    /**
     * Reads "pigment { color red R green G blue B [filter F] }" into an RGBA array, keywords
     * matched case-insensitively and in exactly this order. For "pigment { color red 1 green 0.5
     * blue 0 }" the result is [1, 0.5, 0, 1]. A non-numeric value makes Float.parseFloat throw
     * NumberFormatException rather than ParseException.
     */
    public final float[] parsePigment() throws ShapeFactory.ParseException
    {
        final float[] result = new float[4];
        expectToken("pigment");
        expectToken("{");
        
        expectToken("color");
        
        expectToken("red");
        result[0] = Float.parseFloat(tokenizer.nextToken());
    
        expectToken("green");
        result[1] = Float.parseFloat(tokenizer.nextToken());
    
        expectToken("blue");
        result[2] = Float.parseFloat(tokenizer.nextToken());
        
        // an optional filter value sets the alpha component
        if( tokenizer.peekToken().equals("filter") )
        {
        	 tokenizer.nextToken();
        	// The preceding nextToken discards the peeked "filter" keyword; the number after it is
        	// stored as alpha unchanged.
        	result[3] = Float.parseFloat(tokenizer.nextToken());
        }
        else
        {
        	result[3] = 1;
        }
        expectToken("}");
        return result;
    }
    
    /**
     * Parses "{ <start> <end> radius pigment{...} }" after the "cylinder" keyword and emits a
     * closed cylinder. In a local frame it is built along z from 0 to its length with the given
     * radius, and every vertex is then moved by a translation to endPoint and two rotations.
     */
    public final void parseCylinder() throws ShapeFactory.ParseException
    {
        expectToken("{");
        
        Point3D startPoint = parseVector();
        Point3D endPoint = parseVector();
        
        // The radius is scaled like the end points, which parseVector has already scaled.
        double radius = Double.parseDouble(tokenizer.nextToken()) * unitScale;
        
        float[] pigment = parsePigment();
        expectToken("}");
        
        {
        	// After these two blocks startPoint is always the higher point: if z differs, the first
        	// swap makes start lower and the second swaps it back, and with equal z only the
        	// second swap runs. The cylinder is then built up from endPoint.
        	boolean swap = startPoint.zCoord > endPoint.zCoord;
        	if( swap )
        	{
        		final Point3D tmp = endPoint;
        		endPoint = startPoint;
        		startPoint = tmp;
        	}
        	
            if( !(startPoint.zCoord > endPoint.zCoord) )
            {
                // swap the points, startPoint must be the highest
                final Point3D tmp = endPoint;
                endPoint = startPoint;
                startPoint = tmp;
            }

        }

        // Difference from the lower end point to the higher one; after the swaps z is zero or
        // positive.
        final double x = startPoint.xCoord-endPoint.xCoord;
        final double y = startPoint.yCoord-endPoint.yCoord;
        final double z = startPoint.zCoord-endPoint.zCoord;
		
        // length of the cylinder
        double s = Math.sqrt( x*x+y*y+z*z);
    	
        double norm = Math.sqrt( x*x+y*y+z*z);
        
        // unit direction of the cylinder axis
        double xAxis = startPoint.xCoord-endPoint.xCoord;
        double yAxis = startPoint.yCoord-endPoint.yCoord;
        double zAxis = startPoint.zCoord-endPoint.zCoord;

        // Coincident end points give zero length, so the axis defaults to +z; since s is also
        // zero, the two caps collapse onto one disk.
        if( norm < 1e-10 )
        {
            xAxis = 0;
            yAxis = 0;
            zAxis = 1;
        }
        else
        {
            xAxis = xAxis/norm;
            yAxis = yAxis/norm;
            zAxis = zAxis/norm;
        }

        final double ax = UNIT_X.xCoord * xAxis;
        final double ay = UNIT_X.yCoord * yAxis;
        final double az = UNIT_X.zCoord * zAxis;
        
        // Because UNIT_X is (1,0,0) this reduces to xAxis, and the UNIT_Y product below reduces to
        // yAxis.
        final double cosX = ax+ay+az;
        
        // rotation angles about the x and y axes
        final double sda = -Math.atan2(UNIT_Y.xCoord * xAxis + UNIT_Y.yCoord * yAxis + UNIT_Y.zCoord * zAxis, zAxis);
        // sda is -atan2(yAxis, zAxis) and sdb equals asin(xAxis). For a vertical axis (0,0,1) both
        // are zero, so the cylinder stays upright above endPoint; for a horizontal axis (0,1,0),
        // sda is -π/2 and sdb is 0.
        final double sdb = (Math.PI/2 - Math.acos(cosX));
        
    	//
    	// do a couple transformations on the point to map it to the location of the cylinder
    	//
    	final ValueHolder transform = new ValueHolder(18);
        // The translation to endPoint comes first, then the rotation about x, then the one about
        // y, each combined through multiply.
        transform.translate( endPoint.xCoord, endPoint.yCoord, endPoint.zCoord);

    	// rotate around the X Axis
    	ValueHolder rot = new ValueHolder(18);
    	{
    		double theta = sda;
        	double sin = Math.sin(theta);
	    	double cos = Math.cos(theta);
	    	// Only the four y–z entries are written, giving a rotation by sda about the x axis;
	    	// the other entries stay as ValueHolder creates them.
	    	final double[][] m = (double[][]) rot.value;
	    	m[1][1] = cos;
	    	m[2][1] = -sin;
	    	m[1][2] = sin;
	    	m[2][2] = cos;
    	}
    	
    	transform.multiply( rot);

    	// rotate around the Y Axis
    	rot = new ValueHolder(18);
    	{
    		double theta = sdb;
	    	double sin = Math.sin(theta);
	    	double cos = Math.cos(theta);
	    	// Entries [0][0], [2][0], [0][2] and [2][2] form a rotation by sdb about the y axis.
	    	final double[][] m = (double[][]) rot.value;
	    	m[0][0] = cos;
	    	m[2][0] = sin;
	    	m[0][2] = -sin;
	    	m[2][2] = cos;
    	}
    	
    	transform.multiply( rot);
    	
        // Ring points from the previous angle step, plus those of the first step, are kept in
        // local coordinates so the last step can be joined back to the first.
        Point3D prevBottom0 = null;
        Point3D firstBottom1 = null;
        Point3D prevTop1 = null;
        Point3D firstTop0 = null;
        
        // centers of the top and bottom disks
        final Point3D top = new Point3D( 0,0,s);
        final Point3D center = new Point3D( 0,0,0);
        
        // The circle is walked in steps of π/10; each step after the first adds one bottom-cap
        // triangle, one top-cap triangle and two side triangles.
        final double vertexStepAngle = Math.PI/10.0;  // 18 degree steps
        
        // add the cylinder body
        {
        	boolean first = true;
	        double currentAngle = 0.0;
	        while( currentAngle < Math.PI*2 )
	        {
	        	final double px = Math.cos(currentAngle) * radius;
	        	final double py = Math.sin(currentAngle) * radius;
	        	final Point3D bottom1 = new Point3D( px, py, 0 );
	        	final Point3D top1 = new Point3D( px, py, s);
	        	
	        	// The first step has no previous points to connect to, so it only records them.
	        	if( first )
	        	{
	        		firstTop0 = top1;
	        		firstBottom1 = bottom1;
	        		
	        		prevTop1 = top1;
	        		prevBottom0 = bottom1;
	        		
	        		first = false;	
	        	}
	        	else
	        	{
	                // Bottom-cap fan triangle from the bottom center; the top-cap triangle below
	                // lists its corners in the opposite rotational sense, so the two caps get
	                // opposite normals.
	                addTriangleFromPoints(
	                        transform.transformPoint(center), pigment,
	                        transform.transformPoint(prevBottom0), pigment,
	                        transform.transformPoint(bottom1), pigment);

	                addTriangleFromPoints(
	                        transform.transformPoint(top1), pigment,
	                        transform.transformPoint(prevTop1), pigment,
	                        transform.transformPoint(top), pigment);

	        		// side wall between the previous step and this one
	        		final Point3D sideBottom0 = transform.transformPoint(prevBottom0);
	        		// The side corners are transformed before prevBottom0 and prevTop1 advance,
	        		// because the wall spans the previous step and this one.
	        		final Point3D sideTop0 = transform.transformPoint(prevTop1);
	        		final Point3D sideTop1 = transform.transformPoint(top1);
	        		final Point3D sideBottom1 = transform.transformPoint(bottom1);

	        		prevBottom0 = bottom1;
	        		prevTop1 = top1;

	        		// The quad between the two steps is split along the diagonal from sideBottom0
	        		// to sideTop1 into two triangles.
	        		addTriangleComponents(
	        			sideBottom0.xCoord,		sideBottom0.yCoord,	sideBottom0.zCoord,	pigment,
	        			sideTop0.xCoord,		sideTop0.yCoord,	sideTop0.zCoord,		pigment,
	        			sideTop1.xCoord,			sideTop1.yCoord,		sideTop1.zCoord,			pigment
	        		);

	        		addTriangleComponents(
	        			sideTop1.xCoord,			sideTop1.yCoord,		sideTop1.zCoord,			pigment,
	        			sideBottom1.xCoord,		sideBottom1.yCoord,		sideBottom1.zCoord,		pigment,
	        			sideBottom0.xCoord,sideBottom0.yCoord,sideBottom0.zCoord,	pigment			
	        		);
	        	}
	        	
	        	currentAngle+=vertexStepAngle;
	        }
        }
        
        // close the gap between the last step and the first one
        {
            // The same four triangles as in the loop, joining the last recorded step to the first
            // so the surface has no gap.
            addTriangleFromPoints(
                    transform.transformPoint(center), pigment,
                    transform.transformPoint(prevBottom0), pigment,
                    transform.transformPoint(firstBottom1), pigment);
    
            addTriangleFromPoints(
                    transform.transformPoint(firstTop0), pigment,
                    transform.transformPoint(prevTop1), pigment,
                    transform.transformPoint(top), pigment);
    
            final Point3D sideBottom0 = transform.transformPoint(prevBottom0);
            final Point3D sideTop0 = transform.transformPoint(prevTop1);
            final Point3D sideTop1 = transform.transformPoint(firstTop0);
            final Point3D sideBottom1 = transform.transformPoint(firstBottom1);

            addTriangleComponents(
            	sideBottom0.xCoord,		sideBottom0.yCoord,	sideBottom0.zCoord,	pigment,			
            	sideTop0.xCoord,		sideTop0.yCoord,	sideTop0.zCoord,		pigment,
            	sideTop1.xCoord,			sideTop1.yCoord,		sideTop1.zCoord,			pigment
            );
    
            addTriangleComponents(
            	sideTop1.xCoord,			sideTop1.yCoord,		sideTop1.zCoord,			pigment,
            	sideBottom1.xCoord,		sideBottom1.yCoord,		sideBottom1.zCoord,		pigment,
            	sideBottom0.xCoord,sideBottom0.yCoord,sideBottom0.zCoord,	pigment			
            );
        }
    }
    
    /**
     * Reads top-level objects until the tokenizer is exhausted; polygon, cylinder and light_source
     * are matched case-insensitively, and any other keyword stops parsing with a ParseException.
     * Empty input adds no triangles.
     */
    public final void parseObjects() throws ShapeFactory.ParseException
    {
        String name;
        try
        {
            while (tokenizer.hasNext())
            {
                name = tokenizer.nextToken();
                
                if (name.equalsIgnoreCase("polygon"))
                {
                    parsePolygon();
                }
                else if (name.equalsIgnoreCase("cylinder"))
                {
                    parseCylinder();
                }
                else if (name.equalsIgnoreCase("light_source"))
                {
                    expectToken("{");
                    // The light's vector is read with the same unit scaling as vertices, but
                    // because ignoreLightSource is true it goes unused. The rest of the block is
                    // then skipped up to the first "}", so the block must not contain nested
                    // braces.
                    final Point3D lightDir = parseVector();
                    
                    // ignore the light source position and use the default directional light instead
                    if( !ignoreLightSource ) { colorTransform = new LightDirection(lightDir); }
                    
                    // skip tokens
                    String token = tokenizer.nextToken();
                    
                    while( !token.equalsIgnoreCase("}")) token = tokenizer.nextToken();
                }
                else
                    throw new ShapeFactory.ParseException("Unknown object type, shape parse failed: " + name);
            }
        } 
        catch (final IOException e)
        {
            throw new ShapeFactory.ParseException("IO Error during parse", e);
        }
    }
    
    /**
     * Reads "< x , y , z >" and multiplies each coordinate by unitScale; with unitScale
     * 0.30480060961, <10, 0, 0> becomes x ≈ 3.048.
     */
    public final Point3D parseVector() throws ShapeFactory.ParseException
    {
        final Point3D p = new Point3D();
        expectToken("<");
        p.xCoord = Double.parseDouble(tokenizer.nextToken()) * unitScale;
        expectToken(",");
        p.yCoord = Double.parseDouble(tokenizer.nextToken()) * unitScale;
        expectToken(",");
        p.zCoord = Double.parseDouble(tokenizer.nextToken()) * unitScale;
        expectToken(">");
        return p;
    }

    // works to break a polygon down into smaller triangles as long as it 
    // doesn't have an interior notch
    public final void parsePolygon() throws ShapeFactory.ParseException
    {
        // Expected layout is "{ n , <v0> , <v1> ... pigment{...} }", with a comma before every
        // vertex.
        expectToken("{");
        // Only 3 or 4 vertices are accepted; any other count throws before any vertex is read.
        final int nPoints = Integer.parseInt(tokenizer.nextToken());
        if( nPoints != 3 && nPoints != 4 )
        {
        	throw new ShapeFactory.ParseException("General polygon decomposition not yet implemented");
        }
        final Point3D vertex[] = new Point3D[nPoints];
        
        for (int i = 0; i < nPoints; ++i)
        {
            expectToken(",");
            vertex[i] = parseVector();
        }
        
        final float[] pigment = parsePigment();
        expectToken("}");
        
        // A triangle goes straight to the batch with one pigment for all three vertices.
        if( nPoints == 3 )
        {
        	addTriangleComponents(
        	     vertex[0].xCoord,vertex[0].yCoord,vertex[0].zCoord, pigment,
       	         vertex[1].xCoord,vertex[1].yCoord,vertex[1].zCoord, pigment,
    	         vertex[2].xCoord,vertex[2].yCoord,vertex[2].zCoord, pigment);
        }
        // a quad is split into two triangles
		else if( nPoints == 4 )
		{
            // now decompose into two triangles
			if (nPoints == 4)
			{
				// The quad is cut along the diagonal from vertex 0 to vertex 2 into triangles
				// (0,1,2) and (2,3,0), both keeping the quad's own vertex order.
				addTriangleComponents
				(
				     vertex[0].xCoord,vertex[0].yCoord,vertex[0].zCoord, pigment,
				     vertex[1].xCoord,vertex[1].yCoord,vertex[1].zCoord, pigment,
				     vertex[2].xCoord,vertex[2].yCoord,vertex[2].zCoord, pigment
				);
				
				addTriangleComponents
				(
				     vertex[2].xCoord,vertex[2].yCoord,vertex[2].zCoord, pigment,
				     vertex[3].xCoord,vertex[3].yCoord,vertex[3].zCoord, pigment,
				     vertex[0].xCoord,vertex[0].yCoord,vertex[0].zCoord, pigment
				);
			}
			else
				throw new ShapeFactory.ParseException("Can not add a quadrilateral with wrong number of vertices: " + nPoints);
			
		}
        else
        {
        	throw new ShapeFactory.ParseException("General polygon decomposition not yet implemented");
        }
    }
    
    /**
     * Consumes one token and compares it case-insensitively; on a mismatch the token is still
     * consumed, and the error names the expected token and the tokenizer's location.
     */
    public final void expectToken(final String str) throws ShapeFactory.ParseException
    {
        final String token = tokenizer.nextToken();
        if (!token.equalsIgnoreCase(str))
            throw new ShapeFactory.ParseException("Required token '" + str + "' not present on or near line '" + tokenizer.describeLocation() + "'");
    }
}
