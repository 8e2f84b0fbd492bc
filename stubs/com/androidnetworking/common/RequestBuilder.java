// Replacement for Fast Android Networking (not served): what every request builder offers (headers, build).
package com.androidnetworking.common;

public interface RequestBuilder {

    RequestBuilder addHeaders(String key, String value);

    ANRequest build();
}
