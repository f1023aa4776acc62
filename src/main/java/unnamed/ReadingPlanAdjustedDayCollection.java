package unnamed;

import java.util.Vector;

/**
 * Each day of a reading plan can have multiple readings.
 * This class holds those days, each containing a list of references
 * that comprise the "day".
 * @see unnamed.ReadingPlanAdjustedDay
 */
public class ReadingPlanAdjustedDayCollection
{
	private Vector days;

	public static ReadingPlanAdjustedDayCollection fromJson(JsonArray json) throws ApiException
	{
		try {
			ReadingPlanAdjustedDayCollection apdc = new ReadingPlanAdjustedDayCollection();
			apdc.days = new Vector();
			// Days keep their JSON order, and the position lookups below depend on that order.
			for (int i = 0; i < json.size(); ++i) {
				JsonObject obj = json.getObject(i);
				apdc.days.addElement(ReadingPlanAdjustedDay.fromJson(obj));
			}
			return apdc;
		} catch (Throwable e) {
			throw new ApiException("ReadingPlanAdjustedDayCollection.unloadJSON failed: " + e.getMessage(), e);
		}
	}

	public int size()
	{
		return days.size();
	}

	public ReadingPlanAdjustedDay get(int i)
	{
		return (ReadingPlanAdjustedDay)days.elementAt(i);
	}

	/**
	 * Returns the reference at the given position, counted across all days;
	 * each day may contain many references.
	 * @param position The position across all days.
	 */
	public ReadingPlanReference getReferenceAt(int position)
	{
		int passed = 0;
		for (int i = 0; i < size(); ++i) {
			// A position belongs to the first day whose references have not all been passed. For
			// example, with day sizes 2 and 3, position 3 gives day 1, index 1.
			if (position - passed < this.get(i).size()) {
				return this.get(i).getReference(position - passed);
			}
			passed += this.get(i).size();
		}
		// Positions past the last reference, and negative positions that no day covers, return
		// null.
		return null;
	}

	/**
	 * Returns the ids of the completed references in the "day" containing
	 * the given position.
	 * @param position The position across all days.
	 */
	public Vector getCompletedIdsOfDayAt(int position)
	{
		int i = 0;
		int passed = 0;
		while (i < size()) {
			if (position - passed < this.get(i).size()) {
				ReadingPlanAdjustedDay apd = this.get(i);
				Vector references = new Vector();
				for (int z = 0; z < apd.size(); ++z) {
					if (apd.getReference(z).isCompleted()) {
						// Holds the ids of completed references only; incomplete ones are left
						// out.
						references.addElement(apd.getReference(z).getReference().getId());
					}
				}
				return references;
			}
			passed += this.get(i).size();
			i++;
		}
		// An out-of-range position returns an empty vector, never null.
		return new Vector();
	}

}
