// Stands in for the Play billing library's SkuDetailsParams (a = type, b = product ids).
package c2;

import java.util.List;

public class SkuDetailsParams {
    public String a;
    public List<String> b;
}
