/*
 * Adapts one wrapped Function1 to several call shapes chosen by kind. It can unpack the low 32
 * bits of a packed value into an int argument and repack the int result. It can pass survey
 * results or map coordinates through for their side effect, record the id of a snapshot the
 * function returns, or forward a Long unchanged.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConvertingFunction implements Function1 {
    public final byte kind;
    public final Function1 function;

    public ConvertingFunction(Function1 function1, byte kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Masking with 4294967295L keeps the low 32 bits: packed 0x100000005 passes 5, and
                // an int result of -1 is stored as 4294967295 instead of being sign-extended.
                return new PackedResult(((Number) this.function.invoke(Integer.valueOf((int) (((PackedValue) obj).packed & 4294967295L)))).intValue() & 4294967295L);
            case 1:
                return new PackedResult(((Number) this.function.invoke(Integer.valueOf((int) (((PackedValue) obj).packed & 4294967295L)))).intValue() & 4294967295L);
            case 2:
                SurveyResult surveyResult = (SurveyResult) obj;
                // The function's result is discarded and the caller receives Unit.
                this.function.invoke(surveyResult);
                return Unit.INSTANCE;
            case 3:
                SurveyResult surveyResult2 = (SurveyResult) obj;
                this.function.invoke(surveyResult2);
                return Unit.INSTANCE;
            case 4:
                LatLng latLng = (LatLng) obj;
                this.function.invoke(latLng);
                return Unit.INSTANCE;
            case 5:
                StringUtils2.requireType(obj);
                throw null;
            case 6:
                SnapshotSet snapshotSet = (SnapshotSet) obj;
                SnapshotHandle snapshot = (SnapshotHandle) this.function.invoke(snapshotSet);
                // The shared open set is replaced with plus under LOCK, so concurrent
                // registrations do not lose ids.
                synchronized (SnapshotContext.LOCK) {
                    SnapshotContext.openSnapshots = SnapshotContext.openSnapshots.plus(snapshot.getId());
                }
                return snapshot;
            default:
                Long l = (Long) obj;
                return this.function.invoke(l);
        }
    }
}
