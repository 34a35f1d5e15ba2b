package com.elvario.kullanici.model;

/**
 * A saved user setting: {"key":"favoriler"|"grafikler", "value":<Session text>}. Body of
 * ayar/kaydet and element of the ayar/al/tumunuAl reply.
 */
public class AyarBody {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
