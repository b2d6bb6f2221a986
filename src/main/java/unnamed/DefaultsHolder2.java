/*
 * Builds one shared Evaluator from ConfigMessage's default instance when the class loads.
 */
package unnamed;

public final class DefaultsHolder2 {

    public static final Evaluator EVALUATOR;

    static {
        ProtoMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
        EVALUATOR = new Evaluator(defaultInstance, 6);
    }
}
