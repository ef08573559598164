// Stands in for androidx.multidex's MultiDexApplication (multidex 2.0.1).
package c1;

public class a_2 extends androidx.multidex.MultiDexApplication {
}
