/*
 * Callback that either finishes an Activity with a result or opens location settings, depending on
 * the kind byte. The argument is an Integer for most kinds and a Boolean for kinds 6 and 7. The
 * response kinds read a response object from stateHolder and return its paymentInfo as the "info"
 * extra, and kind 9 returns the whole held value as "msg". Kinds 1, 2, 6 and 7 write false back
 * into stateHolder on some path. Every branch tolerates a null Activity by skipping setResult and
 * finish.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultFinisher implements Function1
{
    public final byte kind;
    public final Activity activity;
    public final SettableValue stateHolder;
    
    public ResultFinisher(final Activity activity, final SettableValue stateHolder, final byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final SettableValue stateHolder = this.stateHolder;
        final Activity activity = this.activity;
        switch (kind) {
            default: {
                ((Integer)o).getClass();
                final Intent intent = new Intent();
                final CardResponse5 close = (CardResponse5)stateHolder.getValue();
                // String.valueOf turns a missing response or a null paymentInfo into the text
                // "null", so "info" is always present. With a held response whose paymentInfo is
                // "abc", the extra is "abc".
                intent.putExtra("info", String.valueOf((Object)((close != null) ? close.paymentInfo : null)));
                intent.putExtra("result", true);
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. The result is set before finish so that it is
                    // delivered to the caller.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            }
            // Kind 10 and the default branch differ only in the response type cast from
            // stateHolder.
            case 10: {
                ((Integer)o).getClass();
                final Intent intent8 = new Intent();
                final PaymentResponse paymentResponse = (PaymentResponse)stateHolder.getValue();
                intent8.putExtra("info", String.valueOf((Object)((paymentResponse != null) ? paymentResponse.paymentInfo : null)));
                intent8.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent8);
                    activity.finish();
                }
                break;
            }
            case 9: {
                ((Integer)o).getClass();
                final Intent intent2 = new Intent();
                // Kind 9 writes the held value itself, so a null value produces "null" as the
                // message.
                intent2.putExtra("msg", String.valueOf((Object)stateHolder.getValue()));
                intent2.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent2);
                    activity.finish();
                }
                break;
            }
            case 8: {
                ((Integer)o).getClass();
                final Intent intent3 = new Intent();
                final CardSgResponse cardSgResponse = (CardSgResponse)stateHolder.getValue();
                intent3.putExtra("info", String.valueOf((Object)((cardSgResponse != null) ? cardSgResponse.paymentInfo : null)));
                intent3.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent3);
                    activity.finish();
                }
                break;
            }
            case 7: {
                // Kind 7 always resets stateHolder to false first. It finishes with an empty OK
                // result only when the Boolean is true.
                final boolean booleanValue = (boolean)o;
                stateHolder.setValue(false);
                if (booleanValue && activity != null) {
                    activity.setResult(-1, new Intent());
                    activity.finish();
                    break;
                }
                break;
            }
            case 6: {
                // Kind 6 works the other way round. A true argument finishes with an empty OK
                // result and leaves stateHolder alone, while false only resets it.
                if ((boolean)o) {
                    if (activity != null) {
                        activity.setResult(-1, new Intent());
                        activity.finish();
                        break;
                    }
                    break;
                }
                else {
                    stateHolder.setValue(false);
                    break;
                }
            }
            // Kinds 5, 4, 3, 0 and 8 follow the same pattern as the default branch, each with its
            // own response type. A held value of another type would fail the cast with a
            // ClassCastException.
            case 5: {
                ((Integer)o).getClass();
                final Intent intent4 = new Intent();
                final CardResponse4 cardResponse4 = (CardResponse4)stateHolder.getValue();
                intent4.putExtra("info", String.valueOf((Object)((cardResponse4 != null) ? cardResponse4.paymentInfo : null)));
                intent4.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent4);
                    activity.finish();
                    break;
                }
                break;
            }
            case 4: {
                ((Integer)o).getClass();
                final Intent intent5 = new Intent();
                final CardResponse3 cardResponse5 = (CardResponse3)stateHolder.getValue();
                intent5.putExtra("info", String.valueOf((Object)((cardResponse5 != null) ? cardResponse5.paymentInfo : null)));
                intent5.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent5);
                    activity.finish();
                    break;
                }
                break;
            }
            case 3: {
                ((Integer)o).getClass();
                final Intent intent6 = new Intent();
                final CardResponse2 cardResponse6 = (CardResponse2)stateHolder.getValue();
                intent6.putExtra("info", String.valueOf((Object)((cardResponse6 != null) ? cardResponse6.paymentInfo : null)));
                intent6.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent6);
                    activity.finish();
                    break;
                }
                break;
            }
            case 2: {
                ((Integer)o).getClass();
                // Kinds 1 and 2 behave identically. They reset the state, open location settings
                // and finish without setting any result.
                stateHolder.setValue(false);
                MiscUtils.openLocationSettings();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 1: {
                ((Integer)o).getClass();
                stateHolder.setValue(false);
                MiscUtils.openLocationSettings();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 0: {
                ((Integer)o).getClass();
                final Intent intent7 = new Intent();
                final CardAuResponse cardAuResponse = (CardAuResponse)stateHolder.getValue();
                intent7.putExtra("info", String.valueOf((Object)((cardAuResponse != null) ? cardAuResponse.paymentInfo : null)));
                intent7.putExtra("result", true);
                if (activity != null) {
                    activity.setResult(-1, intent7);
                    activity.finish();
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
