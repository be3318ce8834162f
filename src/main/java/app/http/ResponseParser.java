/*
 * Turns an HTTP status, headers and body text into a result, or throws JsonException.
 */
package app.http;

import java.util.LinkedHashMap;
import json.JsonException;

public interface ResponseParser {
    Object parseResponse(int responseCode, LinkedHashMap<String, String> responseHeaders, String responseBody) throws JsonException;
}
