/*
 * Holds one batch of parsed reading plans, together with the reported total and the optional
 * category tree, all filled in by fromJson from the response object.
 */
package unnamed;

import java.util.Vector;

public class ReadingPlanCollection
{
	private Vector plans;
	/**
	 * The count reported by the response, kept apart from size(), which counts only the plans held
	 * here.
	 */
	private int total;
	private ReadingPlanCategory categories;

	public ReadingPlanCollection()
	{
		plans = new Vector();
		total = 0;
		// Stays null unless the response has a "categories" entry.
		categories = null;
	}

	public void add(ReadingPlan plan)
	{
		plans.addElement(plan);
	}

	public ReadingPlan getPlan(int i)
	{
		return (ReadingPlan)plans.elementAt(i);
	}

	public int size()
	{
		return plans.size();
	}
	
	/**
	 * Parse failures are not caught here: a missing "total" or "reading_plans" entry, or an
	 * ApiException from ReadingPlan.fromJson, reaches the caller.
	 */
	public static ReadingPlanCollection fromJson(JsonObject json)
	{
		ReadingPlanCollection rpc = new ReadingPlanCollection();

		// Total number of items.
		rpc.setTotal(json.getInt("total"));

		// Category filter structure.
		if (json.has("categories")) {	// Optional.
			rpc.setCategories(ReadingPlanCategory.fromJson(json.getObject("categories")));
		}

		// Get the plans returned in this request
		JsonArray plans = json.getArray("reading_plans");
		for (int i = 0; i < plans.size(); ++i) {
			rpc.add(ReadingPlan.fromJson(plans.getObject(i)));
		}

		return rpc;
	}
	
	public int getTotal()
	{
		return total;
	}

	public void setTotal(int total)
	{
		this.total = total;
	}

	public ReadingPlanCategory getCategories()
	{
		return categories;
	}

	public void setCategories(ReadingPlanCategory categories)
	{
		this.categories = categories;
	}
}
