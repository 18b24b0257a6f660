package alignment;

import com.dratalia.geometry.GeometryException;

import java.util.ArrayList;
import java.util.Iterator;

public final class GridSampler extends BoundedNode
{
	/**
	 * Selects a minimum cell size of 0.3048 instead of 1.0.
	 */
	public boolean flag;

	
	/**
	 * Sample field
	 */
	public SurfaceGroup xField, yField;
	/**
	 * Isopach options.
	 */
	public Isopach options;

	
	/**
	 * Samples both fields on a grid over the given zone and accumulates the results into the totals.
	 * @param zoneIn
	 * @param totals
	 * @return true if the totals were filled in.
	 */
	public final boolean sample( Polygon zoneIn, ElevationTotals totals )
	{
		if( totals == null )
		{
			return false;
		}
		
		// Works on a copy so the caller's polygon isn't closed as a side effect.
		Polygon zone = new Polygon();
		
		zone.addPointsFrom( zoneIn );
		
		boolean wasClosed = zone.isClosed();
		
		zone.close();
		
		totals.changed = false;

		// After closing, fewer than three points can't bound an area.
		if( zone.points.size() < 3 )
		{
			totals.reset();

			return false;
		}
		
		totals.label = this.yField.name;
		totals.title = this.xField.name;
		
		MeshShape pieceX;
		Iterator i;
		double netArea = 0.0;

		i = this.xField.children.iterator();
		
		while( i.hasNext() )
		{
			pieceX = (MeshShape) i.next();
		
			if( pieceX.contour == null )
			{
				continue;
			}
			
			ArrayList pieces = new ArrayList();
			
			Polygon.intersect( pieceX.contour, zone, pieces );
			
			int ii, nn = pieces.size();
			
			for( ii = 0; ii < nn; ii++ )
			{
				Polygon piece = (Polygon) pieces.get( ii );
				
				// flagged acts as a cancel request; totals are reset and false returned.
				if( totals.flagged )
				{
					totals.reset();
					
					return false;
				}
				
				BoundingBox box = piece.getBounds();
				
				double minx = box.min.xCoord;
				double miny = box.min.yCoord;
				double width = box.max.xCoord - minx;
				double height = box.max.yCoord - miny;
				
				// Aim for about 50 cells per side, but keep a minimum cell size.
				
				double dx = width / 50.0;
				
				if( flag )
				{
					if( dx < 0.3048 )
					{
						dx = 0.3048;
					}
				}
				else if( dx < 1.0 )
				{
					dx = 1.0;
				}
				
				double dy = height / 50.0;
				
				if( flag )
				{
					if( dy < 0.3048 )
					{
						dy = 0.3048;
					}
				}
				else if( dy < 1.0 )
				{
					dy = 1.0;
				}
				
				double y = dy / 2.0 + miny;
				// Truncation drops any partial last column; sampling is at cell centres.
				int cols = (int) ( width / dx );
				int rows = (int) ( height / dy );
				double startX = dx / 2.0 + minx;
				double area = piece.area();
				double cellArea = dx * dy;
				boolean cancelled = false;
				
				for( int row = 0; row < rows && cancelled == false; row++, y += dy )
				{
					double x = startX;
					
					for( int col = 0; col < cols; col++, x += dx )
					{
						if( totals.flagged )
						{
							totals.reset();
							
							cancelled = true;
							break;
						}
						
						if( piece.containsPoint( x, y ) )
						{
							try
							{
								Estimate estimate = sampleAt( x, y, true );
								
								// The difference's value is top minus bottom, weighted by cell area.
								totals.accumulate( (ElevationDifference) estimate, cellArea );
								
								totals.items.add( new Point3D( x, y, estimate.value ) );
								
								if( totals.pieces.contains( piece ) == false )
								{
									totals.pieces.add( piece );
								}
							}
							catch( GeometryException e )
							{
								// Skip points that can't be sampled.
							}
						}
					}
				}
				
				if( cancelled == false )
				{
					// area is added up over every finished piece, so it holds the outline's
					// total area.
					netArea += area;
					totals.net = netArea;
				}
			}
		}
		
		totals.changed = true;
		
		if( totals.flagged )
		{
			totals.reset();
			
			return false;
		}
		
		if( wasClosed == false )
		{
			zone.unclose();
		}
		
		totals.peak = zone.length;
		totals.trough = zone.areaAccum;
		
		return totals.changed;
	}


	/**
	 * Samples both fields at the given coordinates.
	 * @param x
	 * @param y
	 * @param measured
	 * @return the top and bottom elevations and their difference.
	 */
	public final Estimate sampleAt( double x, double y, boolean measured ) throws GeometryException
	{
		Point2D pt = new Point2D( x, y );

		Estimate topElev = null, bottomElev = null; // reference elevations
		
		ElevationDifference toRet = new ElevationDifference( 0.0 ); // accumulation bucket
		
		// Only estimates of kind 1 or 2 are used.
		
		if( this.yField.hasVisibleMesh() )
		{
			topElev = this.yField.intersectPoint( pt );

			// Estimates of any other kind are discarded, leaving the result at 0.
			if( topElev.kind() != 2 && topElev.kind() != 1 )
			{
				topElev = null;
			}
		}

		if( this.xField.hasVisibleMesh() )
		{
			Estimate found = this.xField.intersect( pt.xCoord, pt.yCoord, true );
	
			if( found.kind() == 2 || found.kind() == 1 )
			{
				bottomElev = found;
			}
		}

		if( topElev != null && bottomElev != null )
		{
			toRet.topElevation = topElev.value;
			toRet.bottomElevation = bottomElev.value;
			// Difference is top minus bottom; both stay 0 unless both fields gave a usable
			// estimate.
			toRet.value = toRet.topElevation - toRet.bottomElevation;
		}

		return toRet;
	}


}
