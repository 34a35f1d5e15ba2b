package com.elvario.uretim.operasyon.model;

import java.io.Serializable;

/**
 * One column change of a server-side partial update: {"field":"erpieo_durum", "value":"U"}.
 * Sent in the "update" list of UretimOperasyon and Sirket.
 */
public class KeyValue implements Serializable {
    private String field;
    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
