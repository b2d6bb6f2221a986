/*
 * Dialog click listener that carries one of three deferred actions, chosen by the constructor used
 * and stored as the kind byte. Each constructor packs its differently typed arguments into the
 * same four Object fields (owner, value, start, finish), and onClick casts them back according to
 * kind. Kind 0 adds an event through a CalendarEventDialog, kind 1 launches a DialogActionTask
 * coroutine on the controller's scope, and kind 2 builds a calendar edit Intent and hands it to a
 * host.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Date;

public final class ClickAction2 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final String title;
    public final String location;
    /**
     * Owner, value, start and finish hold different types for each kind; onClick relies on kind
     * matching the constructor that filled them.
     */
    public final Object owner;
    public final Object value;
    public final Object start;
    public final Object finish;

    public ClickAction2(
            CalendarEventDialog dialog, String title, EventDetails details,
            String location, Date date, Date endDate) {
        this.kind = 0;
        this.owner = dialog;
        this.title = title;
        this.value = details;
        this.location = location;
        this.start = date;
        this.finish = endDate;
    }

    public ClickAction2(
            ads_mobile_sdk.z22 controller,
            String title, String location, String str,
            Activity activity, ads_mobile_sdk.d61 listener) {
        this.kind = 1;
        this.owner = controller;
        this.title = title;
        this.location = location;
        this.value = str;
        this.start = activity;
        this.finish = listener;
    }

    /**
     * Here location receives str, which becomes the event location, while owner holds str1, the
     * description, and value and start hold the optional begin and end times.
     */
    public ClickAction2(
            String title, String str,
            String str1, Long l, Long l2, ads_mobile_sdk.z02 calendarHost) {
        this.kind = 2;
        this.title = title;
        this.location = str;
        this.owner = str1;
        this.value = l;
        this.start = l2;
        this.finish = calendarHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                CalendarEventDialog dialog = (CalendarEventDialog) this.owner;
                EventDetails details = (EventDetails) this.value;
                Date start = (Date) this.start;
                Date end = (Date) this.finish;

                dialog.addEvent(this.title, details, this.location, start, end);
                break;
            case 1:
                ads_mobile_sdk.z22 controller = (ads_mobile_sdk.z22) this.owner;
                String str2 = (String) this.value;
                Activity activity = (Activity) this.start;
                ads_mobile_sdk.d61 listener = (ads_mobile_sdk.d61) this.finish;

                // The title, listener, location, string and activity are handed to the task; the
                // controller's d field supplies the scope and 3 is passed as the final launcher
                // argument.
                CoroutineLauncher.launch(controller.d, null, null, new DialogActionTask(controller, this.title, listener, this.location, str2, activity, null), 3);
                break;
            default:
                String str3 = (String) this.owner;
                Long l = (Long) this.value;
                Long l2 = (Long) this.start;
                ads_mobile_sdk.z02 calendarHost = (ads_mobile_sdk.z02) this.finish;
                Intent data = new Intent("android.intent.action.EDIT")
                        .setData(CalendarContract.Events.CONTENT_URI);
                data.getClass();
                data.putExtra("title", this.title);
                data.putExtra("eventLocation", this.location);
                data.putExtra("description", str3);
                // Null begin or end times are left out of the Intent instead of being sent as
                // zero.
                if (l != null) {
                    data.putExtra("beginTime", l.longValue());
                }
                if (l2 != null) {
                    data.putExtra("endTime", l2.longValue());
                }
                // setFlags replaces any flags already on the Intent rather than adding to them.
                data.setFlags(268435456);
                calendarHost.c.a(data);
        }
    }
}
