/*
 * Logs each outgoing request's URI and body, runs the request, then logs the response status text
 * and headers, using the class name as the tag. The response body is not read here, so it stays
 * available to the converters.
 */
package gr.melriren.casinorodos.rest.interceptors;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class LoggingInterceptor implements ClientHttpRequestInterceptor
{
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] data, ClientHttpRequestExecution execution) throws IOException {
        // The body bytes are decoded with the platform default charset, and an empty body logs
        // only the URI and a colon.
        Log.i(LoggingInterceptor.class.getName(), request.getURI().toASCIIString() + ": " + new String(data));
        ClientHttpResponse response = execution.execute(request, data);
        Log.i(LoggingInterceptor.class.getName(), response.getStatusText() + ": " + response.getHeaders().toString());
        return response;
    }

    public static String convertStreamToString(InputStream is) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream,
        // and an empty stream returns "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

}
