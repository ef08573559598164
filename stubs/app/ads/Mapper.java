// Stands in for the ads SDK's value mapper.
package app.ads;

public interface Mapper {
    Object map(Object value);
}
