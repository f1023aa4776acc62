/*
 * Cache entry that pairs a CacheKey with a stored value, its size and usage statistics, and can be
 * written to and read from a data stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StorageReference extends CacheKey
{
	Object value;
	/**
	 * creationTime and activityTime are System.currentTimeMillis values; activityTime starts equal
	 * to creationTime.
	 */
	long creationTime;
	int size;
	int activityCount;
	long activityTime;
	
	public StorageReference ()
	{
	}
	
	public StorageReference (CacheKey key, int size, Object value)
	{
		super (key);
		creationTime = System.currentTimeMillis ();
		this.value = value;
		this.size = size;
		activityCount = 0;
		activityTime = creationTime;
		tag = key.getTag ();
	}

	public Object getValue ()
	{
		return value;
	}

	public long getCreationTime ()
	{
		return creationTime;
	}

	public int getSize ()
	{
		return size;
	}

	public int getActivityCount ()
	{
		return activityCount;
	}

	/**
	 * Each call adds one to activityCount and moves activityTime to now, so after three calls the
	 * count is 3 and activityTime is the last call's time.
	 */
	public void recordActivity ()
	{
		++ activityCount;
		activityTime = System.currentTimeMillis ();
	}

	public void readFrom (DataInputStream stream) throws IOException
	{
		// The CacheKey fields come first, then these fields in exactly the order writeTo writes
		// them; reordering either side corrupts every later value.
		super.readFrom (stream);
		value = Serializer.readObject (stream);
		creationTime = stream.readLong ();
		size = stream.readInt ();
		activityCount = stream.readInt ();
		activityTime = stream.readLong ();
	}

	public void writeTo (DataOutputStream stream) throws IOException
	{
		super.writeTo (stream);
		Serializer.writeObject (value, stream);
		stream.writeLong (creationTime);
		stream.writeInt (size);
		stream.writeInt (activityCount);
		stream.writeLong (activityTime);
	}
	
	public String toString ()
	{
		return ToStringBuilder.create ("StorageReference")
			.append ("url", url)
			.append ("hash", hash)
			.append ("creationTime", creationTime)
			.append ("activityCount", activityCount)
			.append ("activityTime", activityTime)
			.append ("reference", value)
			.append ("size", size)
		.toString ();
	}
}
