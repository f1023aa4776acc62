/*
 * Builds poll results from a JSON object: the item fields plus a Vector of PollResponse objects,
 * one for each entry of the responses array, in order.
 */
package unnamed;

import java.util.Vector;

public class PollResult
{

	protected int id;
	protected String title;
	protected String data;
	protected int totalResponses;
	protected Vector responses;

	public static PollResult fromJson( JsonObject item )
	{
		// Unlike the other fromJson methods here, nothing is caught, so any exception from the
		// JSON reads reaches the caller directly.
		PollResult r = new PollResult();
		r.title = item.getString("title");
		r.data = item.getString("data");
		r.id = item.getInt("id");
		r.totalResponses = item.getInt("total_responses");
		r.responses = new Vector();
		JsonArray arr = item.getArray("responses");
		for ( int i = 0; i < arr.size(); i++ )
		{
			JsonObject o = arr.getObject(i);
			PollResponse pr = new PollResponse();
			pr.setPercentage(o.getDouble("percentage"));
			pr.setResponse(o.getString("response"));
			pr.setTotal(o.getInt("total"));
			r.responses.addElement(pr);
		}
		return r;
	}

	public PollResult()
	{

	}

	public Vector getResponses()
	{
		return responses;
	}

}
