package unnamed;

/**
 * Connects a reference with a boolean value that determines if it has been completed.
 */
public class ReadingPlanReference
{
	private Reference reference;
	private boolean completed;

	/** @param json A single reading plan reference, without a parent array or object */
	public static ReadingPlanReference fromJson(JsonObject json) throws ApiException
	{
		try {
			ReadingPlanReference rpr = new ReadingPlanReference();
			// A missing "reference" object fails the parse and is wrapped in ApiException.
			rpr.setReference(Reference.fromJson(json.getObject("reference")));
			rpr.setCompleted(JsonFields.getBoolean(json, "completed"));
			return rpr;
		} catch (Throwable e) {
			throw new ApiException("ReadingPlanReference.unloadJSON failed: " + e.getMessage(), e);
		}
	}

	public void setCompleted(boolean completed)
	{
		this.completed = completed;
	}
	
	/**
	 * This flag drives both the completed-id list in ReadingPlanAdjustedDayCollection and the
	 * completed mark shown in the reference panel.
	 */
	public boolean isCompleted()
	{
		return completed;
	}
	
	public void setReference(Reference reference)
	{
		this.reference = reference;
	}
	
	public Reference getReference()
	{
		return reference;
	}
}
