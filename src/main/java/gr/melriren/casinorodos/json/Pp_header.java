/*
 * Jackson binding for one points record: an auth flag plus live-game, slots and total point
 * counts. Each is a boxed type, so a key missing from the JSON stays null and, under NON_NULL, is
 * left out on output. total_points is taken as given, not derived from the other two counts.
 * Unknown keys go to additionalProperties and are written back, and the declared order fixes the
 * output key order.
 */
package gr.melriren.casinorodos.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "auth",
    "livegame_points",
    "slots_points",
    "total_points"
})
public class Pp_header {

    // Boolean rather than boolean, so null (key absent) is distinct from false; unboxing a null
    // directly throws NullPointerException.
    @JsonProperty("auth")
    private Boolean auth;
    // Integer rather than int, so a missing "livegame_points" leaves the getter returning null,
    // not 0.
    @JsonProperty("livegame_points")
    private Integer livegame_points;
    @JsonProperty("slots_points")
    private Integer slots_points;
    @JsonProperty("total_points")
    private Integer total_points;
    // Holds every key not mapped above; a repeated name overwrites the earlier value.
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
     *     The livegame_points
     */
    @JsonProperty("livegame_points")
    public Integer getLivegame_points() {
        return livegame_points;
    }

    /**
     * 
     * @param livegame_points
     *     The livegame_points
     */
    @JsonProperty("livegame_points")
    public void setLivegame_points(Integer livegame_points) {
        this.livegame_points = livegame_points;
    }

    /**
     * 
     * @return
     *     The slots_points
     */
    @JsonProperty("slots_points")
    public Integer getSlots_points() {
        return slots_points;
    }

    /**
     * 
     * @param slots_points
     *     The slots_points
     */
    @JsonProperty("slots_points")
    public void setSlots_points(Integer slots_points) {
        this.slots_points = slots_points;
    }

    /**
     * 
     * @return
     *     The total_points
     */
    @JsonProperty("total_points")
    public Integer getTotal_points() {
        return total_points;
    }

    /**
     * 
     * @param total_points
     *     The total_points
     */
    @JsonProperty("total_points")
    public void setTotal_points(Integer total_points) {
        this.total_points = total_points;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
