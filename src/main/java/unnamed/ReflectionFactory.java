/*
 * Creates view models by class through ModelInstantiator. createForType turns the class reference
 * into a Java class, and createWithOptions drops the extras, so all paths end in create unless a
 * subclass overrides them.
 */
package unnamed;

public class ReflectionFactory implements ModelFactory {

    public static ReflectionFactory INSTANCE;

    @Override
    public BaseViewModel create(Class klass) {
        return ModelInstantiator.newInstance(klass);
    }

    @Override
    public final BaseViewModel createForType(KClassRef modelClass, ExtrasBundle extras) {
        modelClass.getClass();
        return createWithOptions(DurationUtils.javaClassOf(modelClass), extras);
    }

    @Override
    public BaseViewModel createWithOptions(Class klass, ExtrasBundle extras) {
        return create(klass);
    }
}
