/*
 * Builds an ot0 message set to version 4 through its builder and returns it wrapped as a Task2.
 */
package unnamed;

public final class ClientInfoFactory implements ClientInfoProvider {
  @Override
  public final Task2 create() {
    ProtoBuilder builder = ads_mobile_sdk.ot0.z();
    builder.setVersion(4);
    ads_mobile_sdk.ot0 info = (ads_mobile_sdk.ot0) builder.build();
    return DelayUtils.toTask(info);
  }
}
