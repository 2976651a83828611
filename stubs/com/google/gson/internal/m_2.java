// Stand-in for an obfuscated Gson internal (ObjectConstructor), with the method the merged callbacks override.
package com.google.gson.internal;

public interface m_2 {
    Object y();
}
