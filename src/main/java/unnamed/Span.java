package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Describes a span between two bounds - it has a beginning and an end.
 *
 */
public class Span implements Streamable
{


	public static int PRECISION_EXACT 			= 0;
	public static int PRECISION_SECOND 			= 1;
	public static int PRECISION_MINUTE 			= 2;
	public static int PRECISION_HOUR 			= 3;
	public static int PRECISION_DAY 			= 4;
	public static int PRECISION_MONTH 			= 5;
	public static int PRECISION_YEAR 			= 6;

	private Bound firstBound, secondBound;
	private boolean firstInclusive, secondInclusive;
	private int precision;

	/**
	 * Describe a new span.
	 */
	public Span()
	{
	}

	/**
	 * Describe a new span.
	 *
	 * The @param start is exclusive while the @param end is inclusive.
	 *
	 * @param start
	 * @param end
	 */
	public Span(Bound start, Bound end)
	{
		// Delegates so that this form gets the documented default: exclusive start, inclusive end.
		this(start, false, end, true);
	}
	
	public Span(Bound first, boolean fi, Bound last, boolean li)
	{
		firstBound = first;
		firstInclusive = fi;
		secondBound = last;
		secondInclusive = li;
	}

	/**
	 * Create a new span as a duplicate of an existing span.
	 *
	 * @param src the existing span to duplicate
	 */
	public Span(Span src)
	{
		// Copies bound references, not the bounds themselves, and leaves precision at zero whatever
		// the source holds.
		firstBound = src.firstBound;
		firstInclusive = src.firstInclusive;
		secondBound = src.secondBound;
		secondInclusive = src.secondInclusive;
	}

	/**
	 * Set the first part of this span.
	 * The @param start is the beginning of this span, and the @param inclusive will determine if this first bound is included
	 * in the span or not.
	 *
	 * @param start describes the starting boundary of this span
	 * @param inclusive will be true if the bound is inclusive (part of the span), or false if the bound is exclusive (not part
	 * of the span)
	 */
	public void setFirstBound( Bound start, boolean inclusive )
	{
		firstBound = start;
		firstInclusive = inclusive;
	}

	/**
	 * Check to see if the given entry is within this span.
	 *
	 * @param entry is the entry that should or should not be within this span.
	 * @return true if this entry is included in this span, or false if not.
	 */
	public boolean matches( Bound entry )
	{
		// Uses the precision field, which nothing shown ever sets, so it stays zero unless a
		// subclass or reflection changes it.
		return matches(entry, precision);
	}

	/**
	 * This will define in general if the span is included in this entry. If not, then false will be returned.
	 *
	 * @param entry
	 * @return true if this entry is in the span, else false.
	 */
	public boolean matches( Bound entry, int precision )
	{
		if ( firstBound != null ) // if the first bound is null, this span goes all the way back to the beginning of time
		{
			// Comparing the entry against the bound (entry below first) and the bound against the
			// entry (equality) must agree for the same precision, or edge entries may match on one
			// side only.
			if ( entry.isBelow(firstBound, precision) )
			{
				return false;
			}

			if ( !firstInclusive )
			{
				if ( firstBound.isEqual(entry, precision) )
				{
					return false;
				}
			}
		}

		if ( secondBound != null ) // if the second bound is null, this span goes all the way to the end of time
		{
			if ( entry.isAbove(secondBound, precision) )
			{
				return false;
			}
			if ( !secondInclusive )
			{
				if ( secondBound.isEqual(entry, precision) )
				{
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * This will return the starting bound of this span. If null, then the bound is the beginning of time.
	 */
	public Bound getFirstBound()
	{
		return firstBound;
	}

	/**
	 * This will return the ending bound of this span. If null, then the bound is the end of time.
	 */
	public Bound getSecondBound()
	{
		return secondBound;
	}

	/**
	 * Reads the layout writeTo produces: version 100, then for each bound whether it is present,
	 * the bound if so, and its flag. Any other version is rejected.
	 */
	public void readFrom( DataInputStream in )
		throws IOException
	{
		int version = in.readInt();
		if ( version != 100 )
		{
			throw new IOException( "invalid version " + version );
		}

		// A bound written as absent reads back as null, an open end.
		firstBound = in.readBoolean() ? new Bound(in) : null;
		firstInclusive = in.readBoolean();

		secondBound = in.readBoolean() ? new Bound(in) : null;
		secondInclusive = in.readBoolean();
	}

	public void writeTo( DataOutputStream out )
		throws IOException
	{
		out.writeInt( 100 ); // version

		// A null bound (an open end) is written as absent.
		out.writeBoolean(firstBound != null);
		if (firstBound != null) firstBound.writeTo(out);
		out.writeBoolean(firstInclusive);

		out.writeBoolean(secondBound != null);
		if (secondBound != null) secondBound.writeTo(out);
		out.writeBoolean(secondInclusive);
	}

	/**
	 * @return true if the first bound is inclusive, or false
	 * if the bound is exclusive
	 */
	public boolean isFirstInclusive()
	{
		return firstInclusive;
	}
	/**
	 * @return true if the second bound is inclusive, or false
	 * if the bound is exclusive
	 */
	public boolean isSecondInclusive()
	{
		return secondInclusive;
	}

	/**
	 * Uses reversed brackets for exclusive ends, as in ]a -> b] for exclusive start and inclusive
	 * end; the Object identity string follows.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer(200);

		if (firstInclusive)
		{
			buf.append("[");
		}
		else
		{
			buf.append("]");
		}

		buf.append(firstBound);
		buf.append( " -> " );
		buf.append(secondBound);

		if (secondInclusive)
		{
			buf.append("]");
		}
		else
		{
			buf.append("[");
		}

		buf.append(super.toString());

		return buf.toString();
	}

}
