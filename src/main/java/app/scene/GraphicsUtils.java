package app.scene;

import alignment.Tile;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.LinkedList;

/**
 * This class consists exclusively of static helpers for colors, buffers,
 * pixel scaling and bitmaps.
 */
public abstract class GraphicsUtils
{
    /**
     * Direct buffers handed out are meant to be returned here for reuse; all access to the pool is
     * synchronized on the list.
     */
    public static final LinkedList<FloatBuffer> bufferPool = new LinkedList<FloatBuffer>();
    
    // color ramp from magenta over yellow to cyan
    private static final short[][] COLORS;
    static
    {
    	COLORS = new short[][]
    {
    	{255, 0, 255},
    	{255, 34, 221}, {255, 34, 221},
    	{255, 51, 204}, {255, 68, 186}, {255, 85, 170}, {255, 102, 153}, {255, 119, 136}, {255, 136, 119}, {255, 153, 102}, {255, 170, 85}, {255, 187, 68}, {255, 204, 51}, {255, 221, 34}, {255, 238, 17},
    	{255, 255, 0}, {238, 255, 17}, {221, 255, 34}, {204, 255, 51}, {187, 255, 68}, {170, 255, 85}, {153, 255, 102}, {136, 255, 119}, {119, 255, 136}, {102, 255, 153}, {85, 255, 170}, {68, 255, 187}, 
    	{51, 255, 204}, {34, 255, 221}, {17, 255, 238}, 
    	{0, 255, 255}
    	
    };}

    final static public float[][] COLOR_TABLE;
    static
    {
    	// Each row becomes RGBA in the range 0..1 with alpha always 1, e.g. {255,0,255} becomes
    	// {1,0,1,1}.
    	COLOR_TABLE = new float[COLORS.length][4];
    	for( int i = 0; i < COLOR_TABLE.length; ++i )
    	{
    		COLOR_TABLE[i][0] = COLORS[i][0]/255.0f;
    		COLOR_TABLE[i][1] = COLORS[i][1]/255.0f;
    		COLOR_TABLE[i][2] = COLORS[i][2]/255.0f;
    		COLOR_TABLE[i][3] = 1.0f;
    	}
    }

    public static float dpToPx(Context context, float dp)
    {
        if (context == null)
        {
            // Without a Context the density is unknown, so dp is returned unscaled.
            Log.w("N0.h","Context is null, can not scale pixels, returning original value");

            return dp;
        }
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 lets a caller truncate to int and get a rounded value, e.g. 10dp at density
        // 1.5 gives 15.5, which truncates to 15.
        return dp * displayMetrics.density + 0.5F;
    }
    
    /**
     * Returns this value as a FloatBuffer. A pooled buffer is reused when it is
     * large enough, otherwise a new buffer is allocated.
     * @return The filled buffer.
     */
    public static FloatBuffer toFloatBuffer(final float[] number, final int length)
    {
    	FloatBuffer buffer = null;
    	
    	synchronized( bufferPool )
    	{
    		buffer = bufferPool.poll();
    	}
    	
    	if( buffer == null || buffer.capacity() < length )
    	{
	        // a float is 4 bytes, therefore we multiply the number if vertices with 4.
	        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length*4);
	        // Native byte order is set before the view is created, because asFloatBuffer inherits
	        // the order of the ByteBuffer.
	        byteBuffer.order(ByteOrder.nativeOrder());
	        buffer = byteBuffer.asFloatBuffer();
    	}
    	else
    	{
    		buffer.clear();
    	}
        
        buffer.put(number,0,length);
        buffer.position(0);
        return buffer;
    }

    
    /**
     * Returns this value as a ShortBuffer. This operation allocates a new buffer.
     * @return The newly-allocated buffer.
     */
    public static ShortBuffer toShortBuffer(final short[] number)
    {
        // a short is 2 bytes, therefore we multiply the number if vertices with 2.
        final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(number.length*2);
        byteBuffer.order(ByteOrder.nativeOrder());
        final ShortBuffer buffer = byteBuffer.asShortBuffer();
        buffer.put(number);
        buffer.position(0);
        return buffer;
    }

    // scale the bitmap to power-of-two dimensions of at most 2048,
    // shrinking further while memory runs out
    public static android.graphics.Bitmap downscaleToPowerOfTwo(android.graphics.Bitmap src)
	{
		final double LOG_TWO = Math.log10(2);
		// determine a reasonable scale
		int originalWidth = src.getWidth();
		int originalHeight = src.getHeight();
		
		// log2 rounded to the nearest exponent, e.g. a width of 1500 gives about 10.55, so
		// exponent 11 and 2048 pixels; 700 gives 9.45, so 512. Sizes can therefore grow as well as
		// shrink.
		int currentWidthExponent = (int)(Math.log10(originalWidth)/LOG_TWO + 0.5);
		int currentHeightExponent = (int)(Math.log10(originalHeight)/LOG_TWO + 0.5);

		// 11 caps each side at 2048 pixels.
		if( currentWidthExponent > 11 ) currentWidthExponent = 11;
		if( currentHeightExponent > 11 ) currentHeightExponent = 11;
		
		boolean scaleFound = false;
		while( !scaleFound )
		{
			try
			{
				int newWidth = (int)Math.pow(2, currentWidthExponent);
				int newHeight = (int)Math.pow(2, currentHeightExponent);
				
				// The source bitmap is recycled once it has been replaced, so callers must not use
				// the bitmap they passed in; it is returned unchanged when it is already the
				// target size.
				if( newWidth != src.getWidth() || newHeight != src.getHeight() )
				{
					Bitmap bitmap;
					bitmap = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
				    src.recycle();
				    src = bitmap;
				}
				
				scaleFound = true;
			}
			catch( OutOfMemoryError e )
			{
				scaleFound = false;
				// Both exponents drop together on each out-of-memory retry, halving each side.
				currentWidthExponent-=1;
				currentHeightExponent-=1;
				Log.e( Tile.class.getName(), "Downsize " + currentWidthExponent + "x" + currentHeightExponent ); 
			}
		}
		
		return src;
	}
    
}
