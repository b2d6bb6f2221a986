/*
 * Exposes one global boolean flag, created through the shared registry builder with default false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag disableFirebaseInstanceIdFlag = FlagRegistry.builder.create("measurement.integration.disable_firebase_instance_id", false);
}
