// Stand-in for a Lottie internal (its network fetcher, which R8 moved into this package), named as a type only.
package com.google.gson.internal;

public class f_2 {
}
