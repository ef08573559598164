// Stands in for the caller object a remote service call is made for.
package service;

public final class ServiceCaller {
}
