/*
 * Read-only view of a decoded barcode: its position as a bounding box and corner points, raw bytes
 * and raw text, a display string, integer format and value-type codes, and typed payload getters.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeData {
    Rect getBoundingBox();

    ResultWrapper.CalendarEvent getCalendarEvent();

    ResultWrapper.ContactInfo getContactInfo();

    Point[] getCornerPoints();

    String getDisplayValue();

    ResultWrapper.DriverLicense getDriverLicense();

    ResultWrapper.Email getEmail();

    int getFormat();

    ResultWrapper.GeoPoint getGeoPoint();

    ResultWrapper.Phone getPhone();

    byte[] getRawBytes();

    String getRawValue();

    ResultWrapper.Sms getSms();

    ResultWrapper.UrlBookmark getUrl();

    int getValueType();

    ResultWrapper.WiFi getWifi();
}
