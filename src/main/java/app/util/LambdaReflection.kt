package app.util

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

/**
 * Renders lambdas through the kotlin-reflect factory when it is available,
 * falling back to the default factory otherwise.
 */
object LambdaReflection {

    val EMPTY_TYPE_ARRAY = arrayOf<KClass<*>>()
    /**
     * Resolved once. If kotlin-reflect is absent or its factory cannot be created, the plain
     * ReflectionFactory is used.
     */
    val factory = loadFactory() ?: ReflectionFactory()

    private fun loadFactory(): ReflectionFactory? {
        try {
            val clazz = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
            // Needs an accessible no-argument constructor.
            return clazz.newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
        } catch (e: ClassNotFoundException) {
        } catch (e: InstantiationException) {
        } catch (e: IllegalAccessException) {
        }

        return null
    }

    fun renderLambda(lambda: Lambda<*>): String {
        return factory.renderLambdaToString(lambda)
    }
}
