// Stands in for Glide's Glide singleton (obfuscated name), as a library type the request-manager factory receives.
package com.bumptech.glide;

public class c_2 {
}
