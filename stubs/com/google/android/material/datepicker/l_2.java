// Stand-in for an obfuscated Material internal (MaterialCalendar: its selector mode and year list).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 {
    public int e;
    public RecyclerView h;

    public void j(int selector) {
        e = selector;
    }
}
