/*
 * Tagged configuration kind: each instance carries an ordinal from 1 to 4 for NONE, STANDARD,
 * FILENAME or FORM, plus an optional parameter table. The shared constants carry no table, and
 * clone gives a copy of the same kind with one. equals compares only the kind, so a FORM clone
 * with parameters still equals FORM.
 */
package com.dratalia.location;

import androidx.annotation.Keep;

@Keep
public class ConfigurationMethod {

    /**
     * String constants; nothing in this class reads them.
     */
    public static final String FORM_BUTTON = "Button",
            FORM_CHECKBOX = "Checkbox",
            FORM_GROUP = "Group",
            FORM_INT_NUMERIC = "IntNumeric",
            FORM_INT_SEEK = "IntSeek",
            FORM_NUMERIC = "Numeric",
            FORM_PASS = "Password",
            FORM_RADIO_BUTTON = "RadioButton",
            FORM_RADIO_GROUP = "RadioGroup",
            FORM_SPINNER = "Spinner",
            FORM_STRING = "String";

    public static ConfigurationMethod NONE = new ConfigurationMethod(1, null);
    public static ConfigurationMethod STANDARD = new ConfigurationMethod(2, null);
    public static ConfigurationMethod FILENAME = new ConfigurationMethod(3, null);
    public static ConfigurationMethod FORM = new ConfigurationMethod(4, null);

    private final int m_ord;
    private final String[][] m_paramList;

    /**
     * The ordinal is not checked; values outside 1..4 print as UNKNOWN.
     */
    public ConfigurationMethod(int i, String[][] params) {
        m_ord = i;
        m_paramList = params;
    }

    public ConfigurationMethod clone(String[][] params) {
        return new ConfigurationMethod(m_ord, params);
    }

    public boolean equals(ConfigurationMethod c) {
        return m_ord == c.m_ord;
    }

    public String[][] getParamList() {
        return m_paramList;
    }

    public String toString() {
        switch (m_ord) {
            case 1:
                return "NONE";
            case 2:
                return "STANDARD";
            case 3:
                return "FILENAME";
            case 4:
                return "FORM";
        }
        return "UNKNOWN";
    }
}
