/*
 * Parses one adjusted day: its actual day number and the ordered references for that day, each a
 * ReadingPlanReference with its completed flag. size and getReference give the index access that
 * ReadingPlanAdjustedDayCollection uses to count positions across days.
 */
package unnamed;

import java.util.Vector;

/**
 * Represents a single day in a collection of adjusted days.
 * @see unnamed.ReadingPlanAdjustedDayCollection
 */
public class ReadingPlanAdjustedDay
{
	private int actualDay;
	private Vector references;

	public static ReadingPlanAdjustedDay fromJson(JsonObject json) throws ApiException
	{
		try {
			ReadingPlanAdjustedDay apd = new ReadingPlanAdjustedDay();
			apd.setActualDay(JsonFields.getInt(json, "actual_day"));
			apd.references = new Vector();
			JsonArray refs = json.getArray("references");
			for (int i = 0; i < refs.size(); ++i) {
				apd.references.addElement(ReadingPlanReference.fromJson(refs.getObject(i)));
			}
			return apd;
		} catch (Throwable e) {
			throw new ApiException("ReadingPlanAdjustedDayCollection.unloadJSON failed: " + e.getMessage(), e);
		}
	}
	
	public void setActualDay(int actualDay)
	{
		this.actualDay = actualDay;
	}

	public int size()
	{
		return references.size();
	}

	public ReadingPlanReference getReference(int i)
	{
		return (ReadingPlanReference)references.elementAt(i);
	}
}
