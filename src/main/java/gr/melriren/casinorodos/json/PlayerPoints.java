/*
 * Jackson binding for a JSON object whose "pp_header" array is read into a list of Pp_header. Any
 * other key lands in additionalProperties through the any-setter and is written back by the
 * any-getter. The list starts empty, so input without the key gives an empty list rather than
 * null.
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
    "pp_header"
})
public class PlayerPoints {

    @JsonProperty("pp_header")
    private List<Pp_header> pp_header = new ArrayList<Pp_header>();
    // Holds every key not mapped above; a repeated name overwrites the earlier value.
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The pp_header
     */
    @JsonProperty("pp_header")
    public List<Pp_header> getPp_header() {
        return pp_header;
    }

    /**
     * 
     * @param pp_header
     *     The pp_header
     */
    @JsonProperty("pp_header")
    public void setPp_header(List<Pp_header> pp_header) {
        this.pp_header = pp_header;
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
