/*
 * Keeps parallel lists of strings and counts, indexed together, and tracks the largest count so
 * getMaxCount needs no scan. Each mutator keeps maxCount current, rescanning the counts only when
 * the previous maximum may have been lowered or removed, and clears the two cache arrays. The
 * table streams as version 100: maxCount, the entry count, then count and string pairs.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Describes a list of strings, each with a count.
 *
 */

public class RankedStringTable implements Streamable
{
	private final IdentityArrayList strings;
	private final IntArrayList counts;
	private String[] cachedStrings;
	private int[] cachedIndexes;
	/**
	 * Starts at zero, so a table holding only negative counts still reports 0.
	 */
	private int maxCount;

	public RankedStringTable()
	{
		strings = new IdentityArrayList();
		counts = new IntArrayList();
	}

	public void add( String s, int count )
	{
		cachedStrings = null;
		cachedIndexes = null;
		strings.add( s );
		counts.add( count );
		if ( count > maxCount )
		{
			maxCount = count;
		}
	}

	public void setAt( int index, String s, int count )
	{
		cachedStrings = null;
		cachedIndexes = null;
		strings.set(index, s);
		int previous = counts.set(index, count);
		if ( count > maxCount )
		{
			maxCount = count;
		}
		else if ( previous == maxCount )
		{
			// The others are scanned only when the replaced count was the maximum and the new one
			// is smaller; e.g. with counts 3, 7, 5, setting index 1 to 2 rescans to a maximum of
			// 5.
			if ( previous > count )
			{
				// We may have reduced the max count
				maxCount = 0;
				int[] c = counts.getElements();
				int l = counts.getCount();
				for ( int i = 0; i < l; i++ )
				{
					int k = c[i];
					if ( k > maxCount )
					{
						maxCount = k;
					}
				}
			}
		}
	}

	public void clear()
	{
		cachedStrings = null;
		cachedIndexes = null;
		strings.clear();
		counts.clear();
		maxCount = 0;
	}

	public Object[] getStrings()
	{
		return strings.toArray(new Object[strings.getCount()]);
	}

	public int size()
	{
		return strings.getCount();
	}

	public String getString( int i )
	{
		return (String) strings.get(i);
	}

	public int getCount( int i )
	{
		return counts.get(i);
	}

	public int getMaxCount()
	{
		return maxCount;
	}

	public void removeAt( int index )
	{
		cachedStrings = null;
		cachedIndexes = null;
		strings.removeAt(index);
		// counts.removeAt returns the removed count; if it equalled the maximum, the remaining
		// counts are rescanned, and an emptied table gets 0.
		int previousMax = counts.removeAt(index);
		if ( previousMax == maxCount )
		{
			// The removed count may have been the maximum
			maxCount = 0;
			int[] c = counts.getElements();
			int l = counts.getCount();
			for ( int i = 0; i < l; i++ )
			{
				int k = c[i];
				if ( k > maxCount )
				{
					maxCount = k;
				}
			}
		}
	}

	public void writeTo( DataOutputStream out )
		throws IOException
	{
		out.writeInt( 100 ); // version
		out.writeInt( maxCount );
		int l = size();
		out.writeInt( l );
		for ( int i = 0; i < l; i++ )
		{
			out.writeInt( counts.get(i) );
			out.writeUTF( (String) strings.get(i) );
		}
	}

	public void readFrom( DataInputStream in )
		throws IOException
	{
		int version = in.readInt();
		// Version 100 and below are read with the same layout; any higher version is rejected.
		if ( version <= 100 )
		{
			int m = in.readInt();
			int l = in.readInt();
			for ( int i = 0; i < l; i++ )
			{
				int count = in.readInt();
				String value = in.readUTF();
				add( value, count ); // the max count will change here
			}
			// The stored maximum overrides the one add computed, so after loading, maxCount is
			// whatever was written.
			maxCount = m;
		}
		else
		{
			throw new IOException( "for version " + version );
		}
	}



}
