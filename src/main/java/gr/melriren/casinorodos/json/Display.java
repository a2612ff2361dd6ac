/*
 * Jackson binding for a JSON object with four arrays keyed "Casino", "Hotel", "Outlets" and
 * "Poker", each read into a list of its element type. Keys other than these four are caught by the
 * any-setter into additionalProperties and written back by the any-getter, so a read-then-write
 * round trip keeps them. The lists start empty, so an absent key leaves an empty list rather than
 * null. NON_NULL drops null fields on output, and the property order fixes the order of keys
 * written.
 */
package gr.melriren.casinorodos.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Casino",
    "Hotel",
    "Outlets",
    "Poker"
})
public class Display {

    // @JsonProperty names each JSON key explicitly; the capitalised field names only mirror those
    // keys.
    @JsonProperty("Casino")
    private List<Casino> Casino = new ArrayList<Casino>();
    @JsonProperty("Hotel")
    private List<Hotel> Hotel = new ArrayList<Hotel>();
    @JsonProperty("Outlets")
    private List<Outlet> Outlets = new ArrayList<Outlet>();
    @JsonProperty("Poker")
    private List<Poker> Poker = new ArrayList<Poker>();
    // Keyed by JSON name. Being a HashMap, it writes unmapped keys back in no fixed order.
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The Casino
     */
    @JsonProperty("Casino")
    public List<Casino> getCasino() {
        return Casino;
    }

    /**
     * 
     * @param Casino
     *     The Casino
     */
    @JsonProperty("Casino")
    public void setCasino(List<Casino> Casino) {
        this.Casino = Casino;
    }

    /**
     * 
     * @return
     *     The Hotel
     */
    @JsonProperty("Hotel")
    public List<Hotel> getHotel() {
        return Hotel;
    }

    /**
     * 
     * @param Hotel
     *     The Hotel
     */
    @JsonProperty("Hotel")
    public void setHotel(List<Hotel> Hotel) {
        this.Hotel = Hotel;
    }

    /**
     * 
     * @return
     *     The Outlets
     */
    @JsonProperty("Outlets")
    public List<Outlet> getOutlets() {
        return Outlets;
    }

    /**
     * 
     * @param Outlets
     *     The Outlets
     */
    @JsonProperty("Outlets")
    public void setOutlets(List<Outlet> Outlets) {
        this.Outlets = Outlets;
    }

    /**
     * 
     * @return
     *     The Poker
     */
    @JsonProperty("Poker")
    public List<Poker> getPoker() {
        return Poker;
    }

    /**
     * 
     * @param Poker
     *     The Poker
     */
    @JsonProperty("Poker")
    public void setPoker(List<Poker> Poker) {
        this.Poker = Poker;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        // A repeated name replaces the earlier value. Values keep whatever type Jackson produced,
        // such as a Map for a nested object or a List for an array.
        this.additionalProperties.put(name, value);
    }

}
