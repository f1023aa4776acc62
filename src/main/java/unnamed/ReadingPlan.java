package unnamed;

import java.util.Calendar;
import java.util.Date;

import lombok.SneakyThrows;

public class ReadingPlan
{
	private int id;
	private String name;
	private int totalDays;
	private String type;
	private boolean lockedTimeline;
	private String copyright;
	private String about;
	private String version;
	private Date created;
	private String slug;
	private String formattedLength;
	private Date defaultStart;
	private ReadingPlanSubscription subscription;
	private String publisherUrl;
	private String shortUrl;

	@SneakyThrows
	public static ReadingPlan fromJson(JsonObject json)
	{
		// Any failure, including an unchecked one, is wrapped in an ApiException; @SneakyThrows
		// lets it escape without a throws clause.
		try {
			ReadingPlan rp = new ReadingPlan();
			rp.id = JsonFields.getInt(json, "id");
			rp.name = JsonFields.getString(json, "name");
			rp.publisherUrl = JsonFields.getOptionalString(json, "publisher_url");
			rp.shortUrl = JsonFields.getOptionalString(json, "short_url");
			rp.totalDays = JsonFields.getInt(json, "total_days");
			rp.type = JsonFields.getOptionalString(json, "type");
			rp.lockedTimeline = JsonFields.getBoolean(json, "locked_timeline");
			rp.copyright = JsonFields.getString(json, "copyright");
			rp.about = JsonFields.getString(json, "about");
			rp.version = JsonFields.getOptionalString(json, "version");
			rp.created = JsonFields.getDate(json, "created");
			rp.slug = JsonFields.getOptionalString(json, "slug");
			rp.formattedLength = JsonFields.getString(json, "formatted_length");
			rp.defaultStart = JsonFields.getOptionalDate(json, "default_start");
			// Plan and subscription fields share one JSON object, and "completion_percentage" is
			// the key that marks a subscribed plan.
			if (json.has("completion_percentage")) {
				rp.subscription = ReadingPlanSubscription.fromJson(json);
			}
			return rp;
		} catch (Throwable e) {
			throw new ApiException("ReadingPlan.unloadJSON failed: " + e.getMessage(), e);
		}
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public String getShortUrl()
	{
		return shortUrl;
	}

	/** @return url to the plan's home site */
	public String getPublisherUrl()
	{
		return publisherUrl;
	}

	public int getTotalDays()
	{
		return totalDays;
	}

	public String getCopyright()
	{
		return copyright;
	}

	public String getAbout()
	{
		return about;
	}

	public String getFormattedLength()
	{
		return formattedLength;
	}

	public ReadingPlanSubscription getSubscription()
	{
		return subscription;
	}

	public void setSubscription(ReadingPlanSubscription subscription)
	{
		this.subscription = subscription;
	}

	/**
	 * @return The day of the user's reading plan.
	 */
	public int getCurrentDay()
	{
		// We need to know what "today" is to find our position in the reading plan.
		// If we have a subscription (not just the plan) we use the start date
		// to determine what day we are on.
		// If we just have a plan, and it has a default_start date, then we use that default
		// start date but we change the year to the current year, then determine which day
		// we are in that plan.
		// In either case, we use this to calculate our position in the plan.
		int pos = 1;
		if (subscription != null) {
			// Day 1 is the start date itself; the result is capped at the subscription length so a
			// finished plan stays on its last day.
			pos = DateUtil.daysBetween(subscription.getStart(), Calendar.getInstance().getTime()) + 1;
			pos = Math.min(pos, subscription.getSubscriptionTotalDays());
		} else if (defaultStart != null) {
			Calendar plan_start = Calendar.getInstance();
			plan_start.setTime(defaultStart);
			// The default start is moved into the current year. For example, a default start on
			// day 10 of the year, read on day 15, gives position 6.
			plan_start.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
			// Only the day of year is compared, so once the year rolls over the position can go
			// negative; the lower bound below then resets it to 1.
			pos = DateUtil.dayOfYear(Calendar.getInstance()) - DateUtil.dayOfYear(plan_start) + 1;
			pos = Math.min(pos, this.getTotalDays());
		}
		// Covers a start date in the future and the year wrap above, so the result is always at
		// least 1.
		if (pos < 1) {
			pos = 1;
		}
		return pos;
	}
}
