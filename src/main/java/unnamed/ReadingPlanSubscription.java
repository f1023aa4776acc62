package unnamed;

import java.util.Date;

import lombok.SneakyThrows;

/**
 * Represents a plan the user has subscribed to.
 */
public class ReadingPlanSubscription
{
	private int id;				// reading plan subscription id
	private int userId;			// user id
	private boolean isPrivate;	// whether is private or not
	private Date start;			// start date
	private Date end;			// end date
	private Date subscribed;	// creation date
	private int subscriptionTotalDays;
	private int groupId;		// group id
	private float completionPercentage;
	private boolean systemAccountability;

	@SneakyThrows
	public static ReadingPlanSubscription fromJson(JsonObject json)
	{
		try {
			ReadingPlanSubscription rps = new ReadingPlanSubscription();
			rps.id = JsonFields.getInt(json, "id");
			rps.userId = JsonFields.getInt(json, "user_id");
			rps.isPrivate = JsonFields.getBoolean(json, "private");
			// start and end are optional and may be null; ReadingPlan.getCurrentDay reads the
			// start date without checking it for null.
			rps.start = JsonFields.getOptionalDate(json, "start");
			rps.end = JsonFields.getOptionalDate(json, "end");
			// subscribed, by contrast, is read as a required date, so its absence fails the parse.
			rps.subscribed = JsonFields.getDate(json, "subscribed");
			rps.subscriptionTotalDays = JsonFields.getInt(json, "subscription_total_days");
			rps.groupId = JsonFields.getInt(json, "group_id");
			// completion_percentage is on a 0 to 100 scale, since the progress panels pass it to
			// an indicator whose maximum is 100.
			rps.completionPercentage = JsonFields.getFloat(json, "completion_percentage");
			rps.systemAccountability = JsonFields.getBoolean(json, "system_accountability");
			return rps;
		} catch (Throwable e) {
			throw new ApiException("ReadingPlanSubscription.unloadJSON failed: " + e.getMessage(), e);
		}
	}

	/** @return The start date of the subscription. */
	public Date getStart()
	{
		return this.start;
	}

	/** @return The end date of the subscription. */
	public Date getEnd()
	{
		return this.end;
	}
	
	/** @return The completion percentage of the subscription as a float. */
	public float getCompletionPercentage()
	{
		// Callers truncate this to an int for the progress bar and trim the text form to one
		// decimal place.
		return this.completionPercentage;
	}

	/**
	 * @param subscriptionTotalDays The number of days in this specific subscription.
	 */
	public void setSubscriptionTotalDays(int subscriptionTotalDays)
	{
		this.subscriptionTotalDays = subscriptionTotalDays;
	}

	/**
	 * @return The number of days in this specific subscription.
	 */
	public int getSubscriptionTotalDays()
	{
		 // Used as the upper bound of the current day for subscribed plans, in place of the plan's
		 // total day count.
		 return this.subscriptionTotalDays;
	}

}
