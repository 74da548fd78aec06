// Stands in for the Facebook SDK's GraphResponse (com.facebook): the answer to a Graph request.
package com.facebook;

import org.json.JSONObject;

/**
 * Holds no connection, unlike the SDK's GraphResponse, whose getConnection gives the HTTP
 * connection.
 */
public final class GraphResponse {
    private final GraphRequest request;
    private final String rawResponse;
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(GraphRequest request, String rawResponse, JSONObject jsonObject, FacebookRequestError error) {
        this.request = request;
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.error = error;
    }


    public String getRawResponse() {
        return rawResponse;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error + ", result: " + rawResponse + "}";
    }
}
