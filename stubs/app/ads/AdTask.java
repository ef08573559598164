// Stands in for the ads SDK's task interface: run it, apply it to a target, or tell it the page loaded.
package app.ads;

public interface AdTask extends Runnable {
    void c(Object target);

    void f(boolean loaded);
}
