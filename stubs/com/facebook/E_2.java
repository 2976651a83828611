// Stand-in for an obfuscated Facebook SDK internal (the user settings manager), with the member the merged callbacks call.
package com.facebook;

public class E_2 {
    public static boolean b() {
        return false;
    }

    public static class Setting {
        public void d() {
        }

        public Boolean a() {
            return false;
        }
    }

    public static Setting a = new Setting();
    public static Setting g = new Setting();
}
