/*
 * Jackson binding shared by the content list entries. The five known JSON keys map to fields
 * through the @JsonProperty pairs, and any other key goes through the any-setter into
 * additionalProperties and out again through the any-getter. Null fields are left out when the
 * item is written, and the known keys are written in the listed order.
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
 * The fields every entry of the content lists shares; Casino, Hotel, Outlet and Poker differ only
 * by the list they come from.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "descr",
    "subdescr",
    "photos",
    "shareurl"
})
public abstract class BaseContentItem implements ContentItem {

    @JsonProperty("name")
    private String name;
    @JsonProperty("descr")
    private String descr;
    @JsonProperty("subdescr")
    private String subdescr;
    // Starts as an empty list, so an entry with no photos key still gives a list to loop over; a
    // photos value of null in the JSON replaces it with null through the setter.
    @JsonProperty("photos")
    private List<String> photos = new ArrayList<String>();
    @JsonProperty("shareurl")
    private String shareurl;
    // Holds every key that is not one of the five mapped properties.
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("descr")
    public String getDescr() {
        // DisplayViewAdapter renders this text with Html.fromHtml, so it may contain HTML markup.
        return descr;
    }

    @JsonProperty("descr")
    public void setDescr(String descr) {
        this.descr = descr;
    }

    @JsonProperty("subdescr")
    public String getSubdescr() {
        return subdescr;
    }

    @JsonProperty("subdescr")
    public void setSubdescr(String subdescr) {
        this.subdescr = subdescr;
    }

    @JsonProperty("photos")
    public List<String> getPhotos() {
        return photos;
    }

    @JsonProperty("photos")
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    @JsonProperty("shareurl")
    public String getShareurl() {
        // DisplayViewAdapter sends this as the shared text.
        return shareurl;
    }

    @JsonProperty("shareurl")
    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        // A key that repeats in the JSON overwrites the earlier value in this HashMap.
        this.additionalProperties.put(name, value);
    }

}
