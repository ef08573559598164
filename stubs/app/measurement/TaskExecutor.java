// Stands in for the measurement SDK's client under the name the lifecycle dispatcher uses; the same as MeasurementService.
package app.measurement;

import java.util.concurrent.Executor;

public class TaskExecutor extends MeasurementService {
    public TaskExecutor(Executor delegate, Remote service) {
        super(delegate, service);
    }
}
