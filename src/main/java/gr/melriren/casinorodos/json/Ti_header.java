/*
 * Jackson binding for a ticket record: an auth flag, the last ticket's date as the raw JSON
 * string, and its description. getAsDate turns that string into a Date by pulling the millisecond
 * count out of a "/Date(millis+zone)/"-style value. Other keys are kept in additionalProperties
 * through the any-getter and any-setter pair.
 */
package gr.melriren.casinorodos.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "auth",
    "last_ticket_date",
    "last_ticket_desc"
})
public class Ti_header {

    @JsonProperty("auth")
    private Boolean auth;
    // Kept as the raw string; only getAsDate interprets it.
    @JsonProperty("last_ticket_date")
    private String last_ticket_date;
    @JsonProperty("last_ticket_desc")
    private String last_ticket_desc;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The auth
     */
    @JsonProperty("auth")
    public Boolean getAuth() {
        return auth;
    }

    /**
     * 
     * @param auth
     *     The auth
     */
    @JsonProperty("auth")
    public void setAuth(Boolean auth) {
        this.auth = auth;
    }

    /**
     * 
     * @return
     *     The last_ticket_date
     */
    @JsonProperty("last_ticket_date")
    public String getLast_ticket_date() {
        return last_ticket_date;
    }

    /**
     * 
     * @param last_ticket_date
     *     The last_ticket_date
     */
    @JsonProperty("last_ticket_date")
    public void setLast_ticket_date(String last_ticket_date) {
        this.last_ticket_date = last_ticket_date;
    }

    /**
     * 
     * @return
     *     The last_ticket_desc
     */
    @JsonProperty("last_ticket_desc")
    public String getLast_ticket_desc() {
        return last_ticket_desc;
    }

    /**
     * 
     * @param last_ticket_desc
     *     The last_ticket_desc
     */
    @JsonProperty("last_ticket_desc")
    public void setLast_ticket_desc(String last_ticket_desc) {
        this.last_ticket_desc = last_ticket_desc;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Extracts the epoch milliseconds from a "/Date(millis+zone)/" value
    public Date getAsDate() {
        // The Calendar starts at the current time, so a string the pattern does not match returns
        // now.
        Calendar c = Calendar.getInstance();
        // matches() needs the whole string to fit, and group 1 is the digit run right before '+'.
        // For "/Date(1400000000000+0300)/" group 1 is "1400000000000", read as epoch milliseconds,
        // and the zone part is ignored. A "-0300" offset, or no offset at all, fails the match.
        Pattern p = Pattern.compile(".*Date\\((\\d+)\\+.*");
        final Matcher matcher = p.matcher(getLast_ticket_date());
        if (matcher.matches()) {
            final String match = matcher.group(1);
            // The group holds only digits, but a run too long for a long makes Long.valueOf throw
            // NumberFormatException.
            final Long value = Long.valueOf(match);
            c.setTimeInMillis(value);
        }
        return c.getTime();
    }
}
