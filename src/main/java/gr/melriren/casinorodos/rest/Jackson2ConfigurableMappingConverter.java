/*
 * Changes the Jackson mapper behind Spring's JSON converter just before each read, then passes the
 * body to the normal read path. The mapper is changed in place, so these settings stay on for
 * later reads and for writes through the same converter.
 */
package gr.melriren.casinorodos.rest;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;

import java.io.IOException;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/**
 * Configure the wrapping and some feature in the given object mapped
 */
public class Jackson2ConfigurableMappingConverter extends MappingJackson2HttpMessageConverter {
    @Override
    protected Object readInternal (Class< ? > clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        // Root unwrapping expects the payload nested under a single key, the root name Jackson
        // derives for the target class, and reads only the inner object.
        getObjectMapper().enable(DeserializationFeature.UNWRAP_ROOT_VALUE);
        getObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
        getObjectMapper().enable(MapperFeature.AUTO_DETECT_FIELDS);
        getObjectMapper().enable(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS);
        // Properties with no matching field are skipped instead of failing the whole read.
        getObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return super.readInternal(clazz, inputMessage);
    }
}
