/*
 * Returns one shared serializer instance held in a static field.
 */
package unnamed;

public final class ConfigSerializers {
    public final ModelSerializer serializer() {
        return PassPlanInfoSerializer.instance;
    }
}
