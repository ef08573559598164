package app.di;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/** The app's Dagger graph, made from the application context (AnalyticsApplication.appComponent). */
@Component
public interface AppComponent {
    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
