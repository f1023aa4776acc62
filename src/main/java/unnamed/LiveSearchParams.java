/*
 * Query parameters for the live event search. A null location or coordinate is left out, while
 * live and published are always set to true.
 */
package unnamed;

import java.util.Hashtable;

final class LiveSearchParams extends Hashtable {
	private final String location;
	private final Double latitude;
	private final Double longitude;

	LiveSearchParams(String location, Double latitude, Double longitude) {
		this.location = location;
		this.latitude = latitude;
		this.longitude = longitude;

		if (this.location != null) {
			put("location", this.location);
		}

		if (this.latitude != null) {
			// Coordinates stay Double objects rather than text.
			put("geo_latitude", this.latitude);
		}

		if (this.longitude != null) {
			put("geo_longitude", this.longitude);
		}

		put("live", "true");
		put("published", "true");
	}
}
