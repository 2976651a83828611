// Stand-in for an obfuscated Material internal (a date picker step the merged click listener advances).
package com.google.android.material.datepicker;

public class m_2 {
    public void k() {
    }
}
