package com.dratalia.geometry;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the zone polygons of an ESRI shape file (.shp) and the zone numbers of its table (.dbf),
 * for NativeProj4.Initialize.
 */
final class ShapeZones
{
	private ShapeZones()
	{
	}

	/** The number (from 0) of the first polygon record holding (x, y), or -1. */
	static int find(String shpPath, double x, double y) throws IOException
	{
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(shpPath)));
		try
		{
			if (in.readInt() != 9994) throw new IOException("Not a shape file: " + shpPath);
			in.skipBytes(96);
			for (int record = 0; ; record++)
			{
				try
				{
					in.readInt();
				}
				catch (java.io.EOFException end)
				{
					return -1;
				}
				byte[] content = new byte[in.readInt() * 2];
				in.readFully(content);
				ByteBuffer b = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
				if (b.getInt(0) != 5) continue;
				if (x < b.getDouble(4) || y < b.getDouble(12) || x > b.getDouble(20) || y > b.getDouble(28)) continue;
				int parts = b.getInt(36), points = b.getInt(40);
				int at = 44 + 4 * parts;
				boolean inside = false;
				for (int p = 0; p < parts; p++)
				{
					int first = b.getInt(44 + 4 * p);
					int last = p + 1 < parts ? b.getInt(48 + 4 * p) : points;
					for (int i = first, j = last - 1; i < last; j = i++)
					{
						double xi = b.getDouble(at + 16 * i), yi = b.getDouble(at + 16 * i + 8);
						double xj = b.getDouble(at + 16 * j), yj = b.getDouble(at + 16 * j + 8);
						if ((yi <= y && y < yj) || (yj <= y && y < yi))
							if (x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside;
					}
				}
				if (inside) return record;
			}
		}
		finally
		{
			in.close();
		}
	}

	/** The ZONE column (the first column whose name holds ZONE) of a record of the table. */
	static int zone(String dbfPath, int record) throws IOException
	{
		RandomAccessFile f = new RandomAccessFile(dbfPath, "r");
		try
		{
			byte[] head = new byte[32];
			f.readFully(head);
			ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
			int headerLength = h.getShort(8) & 0xffff, recordLength = h.getShort(10) & 0xffff;
			int offset = 1;
			for (int field = 32; field + 32 <= headerLength; field += 32)
			{
				byte[] d = new byte[32];
				f.seek(field);
				f.readFully(d);
				if (d[0] == 0x0d) break;
				String name = new String(d, 0, 11, "US-ASCII").trim().replace("\0", "");
				int length = d[16] & 0xff;
				if (name.toUpperCase().contains("ZONE"))
				{
					byte[] value = new byte[length];
					f.seek(headerLength + (long) record * recordLength + offset);
					f.readFully(value);
					return Integer.parseInt(new String(value, "US-ASCII").trim());
				}
				offset += length;
			}
			throw new IOException("No zone column in " + dbfPath);
		}
		finally
		{
			f.close();
		}
	}
}
