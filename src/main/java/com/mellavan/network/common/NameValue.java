package com.mellavan.network.common;

/**
 * A request header, as a listener's setHeaders() returns it.
 */
public class NameValue {
    public String name;
    public String value;

    /**
     * Both values are stored as given, null included.
     */
    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
