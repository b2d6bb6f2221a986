package unnamed;

import java.util.Map;

public final class MapWrapper extends MapHolder {

    public MapWrapper(Map values) {
        values.getClass();
        super(values);
    }

    public MapWrapper(Map values, int ignored) {
        super(values);
    }
}
