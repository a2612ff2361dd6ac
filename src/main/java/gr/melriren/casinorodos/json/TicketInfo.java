/*
 * Jackson binding for a JSON object whose "ti_header" array becomes a list of Ti_header. The list
 * starts empty, so an absent key yields an empty list. Any other key is kept in
 * additionalProperties and written back on output.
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
@JsonPropertyOrder("ti_header")
public class TicketInfo {

    @JsonProperty("ti_header")
    private List<Ti_header> ti_header = new ArrayList<Ti_header>();
    /**
     * Holds every key not mapped above; a repeated name overwrites the earlier value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The ti_header
     */
    @JsonProperty("ti_header")
    public List<Ti_header> getTi_header() {
        return ti_header;
    }

    /**
     * 
     * @param ti_header
     *     The ti_header
     */
    @JsonProperty("ti_header")
    public void setTi_header(List<Ti_header> ti_header) {
        this.ti_header = ti_header;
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
