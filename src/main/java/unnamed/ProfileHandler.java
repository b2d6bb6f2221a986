/*
 * Handler contract whose handle takes an event plus a Continuation, which makes it callable as a
 * suspending function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ProfileHandler extends ProfileCallback
{
    Object handle(final ads_mobile_sdk.k84 event, final Continuation continuation);
}
