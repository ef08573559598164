package zd;

/** A screen's callbacks holder; it declares none. */
public interface ActivityCallbacks {
}
