// Stands in for the Facebook SDK's LoggingBehavior (obfuscated name).
package com.facebook;

public class z_2 {
}
