package unnamed;

import lombok.SneakyThrows;

public class ReadingPlanDetails
{
	private ReadingPlan plan;
	private int day;
	private int next;
	private int prev;
	private int totalReadings;
	private String shortUrl;
	private boolean subscribed;
	private String additionalContent;
	private ReadingPlanAdjustedDayCollection adjustedDays;

	public ReadingPlanDetails()
	{
		// Defaults to day 1, as fromJson never reads a day.
		this.day = 1;
	}

	@SneakyThrows
	public static ReadingPlanDetails fromJson(JsonObject json)
	{
		try {
			ReadingPlanDetails rpd = new ReadingPlanDetails();
			// The plan is parsed from the same object as the details, so plan keys and detail keys
			// sit side by side.
			rpd.plan = ReadingPlan.fromJson(json);
			rpd.shortUrl = JsonFields.getOptionalString(json, "short_url");
			// next and prev are read as integers, and any non-zero value means another page exists
			// in that direction.
			rpd.next = JsonFields.getInt(json, "next");
			rpd.prev = JsonFields.getInt(json, "prev");
			rpd.setTotalReadings(JsonFields.getInt(json, "total_readings"));
			rpd.subscribed = JsonFields.getBoolean(json, "subscribed");
			// The value goes through the setter so it is trimmed here, once, rather than at every
			// read.
			rpd.setAdditionalContent(JsonFields.getString(json, "additional_content"));
			// A missing "adjusted_days" array fails the whole details parse.
			rpd.adjustedDays = ReadingPlanAdjustedDayCollection.fromJson(json.getArray("adjusted_days"));
			return rpd;
		} catch (Throwable e) {
			// The message names ReadingPlan even though the failure is in the details parse.
			throw new ApiException("ReadingPlan.unloadJSON failed: " + e.getMessage(), e);
		}
	}

	/** @return the reading plan associated with these details */
	public ReadingPlan getPlan()
	{
		return plan;
	}

	/** @param plan The reading plan for these details */
	public void setPlan(ReadingPlan plan)
	{
		this.plan = plan;
	}

	/** @return true if there are more results */
	public boolean isNext()
	{
		return (next != 0);
	}

	/** @return true if there are previous results */
	public boolean isPrev()
	{
		return (prev != 0);
	}

	/** @return references for each day */
	public ReadingPlanAdjustedDayCollection getAdjustedDays()
	{
		return adjustedDays;
	}

	public void setTotalReadings(int totalReadings)
	{
		this.totalReadings = totalReadings;
	}

	public int getTotalReadings()
	{
		return totalReadings;
	}

	/**
	 * @param day The plan day these details show. Defaults to 1.
	 */
	public void setDay(int day)
	{
		this.day = day;
	}

	/**
	 * @return The plan day these details show.
	 */
	public int getDay()
	{
		return this.day;
	}

	/** @return shortened url to the reading plan. */
	public String getShortUrl()
	{
		return shortUrl;
	}

	public boolean isSubscribed()
	{
		return subscribed;
	}

	public void setAdditionalContent(String additionalContent)
	{
		this.additionalContent = (additionalContent == null) ? null : additionalContent.trim();
	}

	/**
	 * @return Additional content, trimmed, or null.
	 */
	public String getAdditionalContent()
	{
		return this.additionalContent;
	}

	/** @return true if there is non-empty additional content */
	public boolean hasAdditionalContent()
	{
		// Trimming in the setter means content made only of whitespace is treated as absent.
		return ((this.additionalContent != null) && !this.additionalContent.equals(""));
	}
}
