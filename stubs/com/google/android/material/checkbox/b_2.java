// Stand-in for an obfuscated Material internal (a checkbox), named as a type only.
package com.google.android.material.checkbox;

public class b_2 {
}
