// Stands in for Firebase's ComponentFactory: builds a component's instance from its container.
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
