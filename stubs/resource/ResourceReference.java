// Stands in for Glide's Resource.
package resource;

public interface ResourceReference<T> {
    T get();
}
