/*
 * Jackson binding for the top level of the poker feed: the data array becomes a list of
 * PokerEvent, and any other top-level key is kept in additionalProperties.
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

/**
 * Wrapper that Jackson binds to the poker feed's "data" array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("data")
public class PokerTournaments {

    @JsonProperty("data")
    private List<PokerEvent> data = new ArrayList<PokerEvent>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("data")
    public List<PokerEvent> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<PokerEvent> data) {
        this.data = data;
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
