/*
 * Jackson binding for one poker tournament. The nine known keys map to String fields through the
 * @JsonProperty pairs, and any other key goes into additionalProperties through the any-setter and
 * back out through the any-getter. Nothing is parsed or checked: dates, times, amounts and player
 * counts stay as the feed's text. Because the class implements Serializable, an instance can be
 * written with Java serialization, such as a serializable Intent extra.
 */
package gr.melriren.casinorodos.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One poker tournament of the poker feed; date is "dd/MM/yyyy" and time "HH:mm".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "date",
    "time",
    "event",
    "buyin",
    "buyin_chips",
    "addon",
    "addon_chips",
    "clock",
    "players"
})
public class PokerEvent implements Serializable {

    // Kept as text; nothing here turns it into a date, so code that sorts or compares events must
    // parse it first.
    @JsonProperty("date")
    private String date;
    @JsonProperty("time")
    private String time;
    @JsonProperty("event")
    private String event;
    // A String field; Jackson turns a JSON number given here into its text, so 100 arrives as
    // "100".
    @JsonProperty("buyin")
    private String buyin;
    // The chip count that goes with buyin, bound from its own key.
    @JsonProperty("buyin_chips")
    private String buyin_chips;
    @JsonProperty("addon")
    private String addon;
    // The chip count that goes with addon, bound from its own key.
    @JsonProperty("addon_chips")
    private String addon_chips;
    @JsonProperty("clock")
    private String clock;
    // Also text, so a count must be parsed before it is used in any arithmetic.
    @JsonProperty("players")
    private String players;
    // Holds keys the nine mapped properties do not cover.
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        // A null is accepted here, and because of NON_NULL that field is then left out when the
        // event is written.
        this.date = date;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("event")
    public String getEvent() {
        return event;
    }

    @JsonProperty("event")
    public void setEvent(String event) {
        this.event = event;
    }

    @JsonProperty("buyin")
    public String getBuyin() {
        return buyin;
    }

    @JsonProperty("buyin")
    public void setBuyin(String buyin) {
        this.buyin = buyin;
    }

    @JsonProperty("buyin_chips")
    public String getBuyin_chips() {
        return buyin_chips;
    }

    @JsonProperty("buyin_chips")
    public void setBuyin_chips(String buyin_chips) {
        this.buyin_chips = buyin_chips;
    }

    @JsonProperty("addon")
    public String getAddon() {
        return addon;
    }

    @JsonProperty("addon")
    public void setAddon(String addon) {
        this.addon = addon;
    }

    @JsonProperty("addon_chips")
    public String getAddon_chips() {
        return addon_chips;
    }

    @JsonProperty("addon_chips")
    public void setAddon_chips(String addon_chips) {
        this.addon_chips = addon_chips;
    }

    @JsonProperty("clock")
    public String getClock() {
        return clock;
    }

    @JsonProperty("clock")
    public void setClock(String clock) {
        this.clock = clock;
    }

    @JsonProperty("players")
    public String getPlayers() {
        return players;
    }

    @JsonProperty("players")
    public void setPlayers(String players) {
        this.players = players;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        // A repeated key keeps only its last value.
        this.additionalProperties.put(name, value);
    }

}
