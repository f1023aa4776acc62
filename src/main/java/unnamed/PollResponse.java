/*
 * Holds one poll answer with its vote total and percentage, set through setters; the total has no
 * getter.
 */
package unnamed;

public class PollResponse
{

	private String response;
	private int total;
	private double percentage;

	public PollResponse()
	{

	}

	public String getResponse()
	{
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public double getPercentage()
	{
		return percentage;
	}

	public void setPercentage(double percentage)
	{
		this.percentage = percentage;
	}

}
