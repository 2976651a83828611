// Stand-in for an obfuscated Glide internal (GlideBuilder.RequestOptionsFactory as merged here), with the method the merged callbacks override.
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

public interface b_2 {
    RequestOptions build_2();
}
