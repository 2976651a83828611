// Stands in for R8-merged library holders of one value chosen by kind (deferred proxies, a content-info builder).
package glue;

import android.net.Uri;
import android.os.Bundle;

import viewcompat.ContentInfoBuilder;

public class ValueHolder implements ContentInfoBuilder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueHolder(Object value, int kind) {
        this(kind, value);
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public Object build() {
        return value;
    }
}
