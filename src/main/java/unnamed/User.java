/*
 * Holds a user's profile as strings plus an int id and optional Twitter and Facebook credentials.
 * It is filled either from a JSON object by fromJson or from a binary stream by readFrom. writeTo
 * emits every field through Serializer except id, which is written as a raw int. readFrom reads
 * the fields back in exactly the same sequence, so the two lists must change together or every
 * later field lands in the wrong slot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class User implements Streamable {

    private int id;
    private String name;
    private String username;
    private String firstName;
    private String lastName;
    private String location;
    private String imType;
    private String imUsername;
    private String website;
    private String phoneMobile;
    private String language;
    private String noticeContribFav;
    private String noticeFollower;
    private String noticeNewsletter;
    private String postalCode;
    private String country;
    private String timezone;
    private String avatarUrl;
    private String created;
    private String lastLogin;
    private String email;
    /**
     * Null unless the JSON held a non-null twitter object or readFrom supplied one from the
     * stream.
     */
    private TwitterAuth twitter;
    /**
     * Null unless the JSON held a non-null facebook object or readFrom supplied one from the
     * stream.
     */
    private StringTriple facebook;

    public User() {
    }

    /**
     * Copies each field from its snake_case JSON key, apart from the nested avatar lookup.
     * Anything thrown along the way is rethrown as ApiException with the cause attached, so
     * callers handle a single checked type.
     */
    public static User fromJson(JsonObject json) throws ApiException {
        try {
            User user = new User();

            user.id = JsonFields.getInt(json, "id");
            user.name = JsonFields.getString(json, "name");
            user.username = JsonFields.getString(json, "username");
            user.firstName = JsonFields.getString(json, "first_name");
            user.lastName = JsonFields.getString(json, "last_name");
            user.location = JsonFields.getString(json, "location");
            user.imType = JsonFields.getString(json, "im_type");
            user.imUsername = JsonFields.getString(json, "im_username");
            user.website = JsonFields.getString(json, "website");
            user.phoneMobile = JsonFields.getString(json, "phone_mobile");
            user.language = JsonFields.getString(json, "language");
            user.noticeContribFav = JsonFields.getString(json, "notice_contrib_fav");
            user.noticeFollower = JsonFields.getString(json, "notice_follower");
            user.noticeNewsletter = JsonFields.getString(json, "notice_newsletter");
            user.postalCode = JsonFields.getString(json, "postal_code");
            user.country = JsonFields.getString(json, "country");
            user.timezone = JsonFields.getString(json, "timezone");
            // avatarUrl is the only field read from a nested object, the px_48x48 entry of
            // user_avatar_url; a failure here is converted by the catch below like any other.
            user.avatarUrl = JsonFields.getString(json.getJsonObject("user_avatar_url"), "px_48x48");
            user.created = JsonFields.getString(json, "created");
            user.lastLogin = JsonFields.getString(json, "last_login");
            user.email = JsonFields.getString(json, "email");

            // Skipped when the key is absent or explicitly null, which leaves twitter null;
            // otherwise all four string entries come from the nested object.
            if(json.has("twitter") && !json.isNull("twitter")) {
                JsonObject twitterJson = json.getJsonObject("twitter");
                TwitterAuth twitter = new TwitterAuth();
                twitter.userId = twitterJson.getString("user_id");
                twitter.screenName = twitterJson.getString("screen_name");
                twitter.oauthToken = twitterJson.getString("oauth_token");
                twitter.oauthTokenSecret = twitterJson.getString("oauth_token_secret");
                user.setTwitter(twitter);
            }

            // Uses the same guard as twitter; the three nested entries fill a StringTriple.
            if(json.has("facebook") && !json.isNull("facebook")) {
                JsonObject facebookJson = json.getJsonObject("facebook");
                StringTriple facebook = new StringTriple();
                facebook.userId = facebookJson.getString("user_id");
                facebook.name = facebookJson.getString("name");
                facebook.accessToken = facebookJson.getString("access_token");
                user.setFacebook(facebook);
            }

            return user;
        } catch(Throwable t) {
            throw new ApiException("User.unloadJSON failed: " + t.getMessage(), t);
        }
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setTwitter(TwitterAuth twitter) {
        this.twitter = twitter;
    }

    public TwitterAuth getTwitter() {
        return twitter;
    }

    public void setFacebook(StringTriple facebook) {
        this.facebook = facebook;
    }

    public StringTriple getFacebook() {
        return facebook;
    }

    /**
     * Fields are read in alphabetical name order with id in its alphabetical place, mirroring
     * writeTo one for one. Each cast throws ClassCastException if the stream holds another type at
     * that position.
     */
    @Override
    public void readFrom(DataInputStream in) throws IOException {
        avatarUrl = (String) Serializer.readObject(in);
        country = (String) Serializer.readObject(in);
        created = (String) Serializer.readObject(in);
        email = (String) Serializer.readObject(in);
        facebook = (StringTriple) Serializer.readObject(in);
        firstName = (String) Serializer.readObject(in);
        // id is a bare four-byte int, not a Serializer object, matching out.writeInt in writeTo.
        id = in.readInt();
        imType = (String) Serializer.readObject(in);
        imUsername = (String) Serializer.readObject(in);
        language = (String) Serializer.readObject(in);
        lastLogin = (String) Serializer.readObject(in);
        lastName = (String) Serializer.readObject(in);
        location = (String) Serializer.readObject(in);
        name = (String) Serializer.readObject(in);
        noticeContribFav = (String) Serializer.readObject(in);
        noticeFollower = (String) Serializer.readObject(in);
        noticeNewsletter = (String) Serializer.readObject(in);
        phoneMobile = (String) Serializer.readObject(in);
        postalCode = (String) Serializer.readObject(in);
        timezone = (String) Serializer.readObject(in);
        twitter = (TwitterAuth) Serializer.readObject(in);
        username = (String) Serializer.readObject(in);
        website = (String) Serializer.readObject(in);
    }

    /**
     * This write order is the contract for readFrom. A new field must go at the same position in
     * both methods, and data written before such a change no longer lines up.
     */
    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        Serializer.writeObject(avatarUrl, out);
        Serializer.writeObject(country, out);
        Serializer.writeObject(created, out);
        Serializer.writeObject(email, out);
        Serializer.writeObject(facebook, out);
        Serializer.writeObject(firstName, out);
        out.writeInt(id);
        Serializer.writeObject(imType, out);
        Serializer.writeObject(imUsername, out);
        Serializer.writeObject(language, out);
        Serializer.writeObject(lastLogin, out);
        Serializer.writeObject(lastName, out);
        Serializer.writeObject(location, out);
        Serializer.writeObject(name, out);
        Serializer.writeObject(noticeContribFav, out);
        Serializer.writeObject(noticeFollower, out);
        Serializer.writeObject(noticeNewsletter, out);
        Serializer.writeObject(phoneMobile, out);
        Serializer.writeObject(postalCode, out);
        Serializer.writeObject(timezone, out);
        Serializer.writeObject(twitter, out);
        Serializer.writeObject(username, out);
        Serializer.writeObject(website, out);
    }
}
