package app.http;

import java.util.LinkedHashMap;
import json.JsonException;

/** Turns an HTTP response into a result. */
public interface ResponseParser {
    Object parseResponse(int responseCode, LinkedHashMap<String, String> responseHeaders, String responseBody) throws JsonException;
}
