/*
 * Jackson binding for one news post. The three known keys image, en_post_title and en_post_content
 * map to fields, and every other key is kept in additionalProperties through the any-setter and
 * written back through the any-getter. Null fields are not written out.
 */
package gr.melriren.casinorodos.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One news item of the news feed; the image is a URL and the content is HTML.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "image",
    "en_post_title",
    "en_post_content"
})
public class Datum {

    @JsonProperty("image")
    private String image;
    // The field and accessor names follow the JSON key exactly; Jackson goes by the annotation's
    // name, so renaming the Java member alone does not change the key.
    @JsonProperty("en_post_title")
    private String en_post_title;
    @JsonProperty("en_post_content")
    private String en_post_content;
    // Holds keys the three mapped properties do not cover.
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("en_post_title")
    public String getEn_post_title() {
        return en_post_title;
    }

    @JsonProperty("en_post_title")
    public void setEn_post_title(String en_post_title) {
        this.en_post_title = en_post_title;
    }

    @JsonProperty("en_post_content")
    public String getEn_post_content() {
        return en_post_content;
    }

    @JsonProperty("en_post_content")
    public void setEn_post_content(String en_post_content) {
        this.en_post_content = en_post_content;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        // A later value for the same key replaces the earlier one.
        this.additionalProperties.put(name, value);
    }

}
