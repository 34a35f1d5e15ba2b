package com.elvario.transfer.model;

/**
 * One entry of the table list saved in session "transferTables" (Gson), so a half-finished
 * download resumes with the same tables: the list index and the table's FIELDS array.
 */
class LastTable {
    private int position;
    private String[][] fields;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String[][] getFields() {
        return fields;
    }

    public void setFields(String[][] fields) {
        this.fields = fields;
    }
}
