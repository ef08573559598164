// Stands in for Firebase's ComponentContainer: hands out one dependency or every instance of a type.
package components;

import java.util.Set;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);
}
