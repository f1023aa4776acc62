/*
 * Builds a location record from a JSON object and exposes its name and city. fromJson copies each
 * key into a fresh instance and turns any Throwable raised while reading into an ApiException, so
 * callers get either a fully read object or an exception. The three state fields stay null unless
 * their keys hold non-null values.
 */
package unnamed;

public class GroupLocation
{

	private int id;
	private int groupId;
	private String name;
	private String street1;
	private String street2;
	private String street3;
	private String city;
	/**
	 * Boxed so that a JSON-null state_id can stay null rather than becoming zero.
	 */
	private Integer stateId = null; // may be null
	private String stateName = null; // may be null
	private String stateAbbrev = null; // may be null
	private String province;
	private String country;
	private String postalCode;
	private double latitude;
	private double longitude;
	private double distance;

	public static GroupLocation fromJson( JsonObject location )
		throws ApiException
	{
		GroupLocation gr = null;
		try
		{
			gr = new GroupLocation();

			gr.id = location.getInt("id");
			gr.groupId = location.getInt("group_id");
			gr.name = location.getString("name");
			gr.street1 = location.getString("street_1");
			gr.street2 = location.getString("street_2");
			gr.street3 = location.getString("street_3");
			gr.city = location.getString("city");
			// The state keys are guarded by isNull because they may be JSON null; every other key
			// is read unconditionally, so a failure on any of them aborts the whole object.
			if (!location.isNull("state_id")) {
				gr.setStateId(new Integer(location.getInt("state_id")));
			}

			if (!location.isNull("state_name")) {
				gr.setStateName(location.getString("state_name"));
			}

			if (!location.isNull("state_abbrev")) {
				gr.setStateAbbrev(location.getString("state_abbrev"));
			}

			gr.province = location.getString("province");
			gr.country = location.getString("country");
			gr.postalCode = location.getString("postal_code");
			gr.latitude = location.getDouble("geo_latitude");
			gr.longitude = location.getDouble("geo_longitude");
			gr.distance = location.getDouble("distance");
		}
		catch ( Throwable t )
		{
			// Catching Throwable turns runtime failures into the declared ApiException as well;
			// the message names unloadJSON, not fromJson.
			throw new ApiException( "GroupLocation.unloadJSON failed: " + t.getMessage(), t );
		}
		return gr;
	}

	public GroupLocation()
	{

	}

	public String getName()
	{
		return name;
	}

	public String getCity()
	{
		return city;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setStateAbbrev(String stateAbbrev) {
		this.stateAbbrev = stateAbbrev;
	}

}
